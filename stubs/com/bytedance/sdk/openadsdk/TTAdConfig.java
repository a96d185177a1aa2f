// Stand-in for the ad SDK's TTAdConfig: the settings handed to init (the stand-in SDK reads none of them).
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private TTAdConfig() {
    }

    public static final class Builder {
        /**
         * The id is dropped here; the SDK's builder keeps it in the config.
         */
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
