#!/usr/bin/env bash
# Installs what the build needs when missing (Debian's aapt and framework-res), then runs Maven's tests.
# Extra arguments go to Maven: `bash build/test.sh -Dtest=StartApp` starts the app.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
exec mvn -B test "$@"
