/*
 * Shows a skinned image that tilts in response to swipes, with sound, vibration and floating text
 * as feedback. onTouch keeps the press point and the last move point. On release it picks the
 * image quadrant where the press began and a swipe longer than 50 px, then after 200 ms calls one
 * of eight handlers. Each handler passes a tilt direction to handleResult, which raises the stored
 * "count", posts an EmptyPlaceholder event, tilts the image and runs playFeedback. The sound pool
 * lives from initView to onDestroyView, and refresh reloads the skin whenever an EmptyPlaceholder
 * event arrives on the main thread.
 */
package flower.com.language.fragment;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import flower.com.language.util.EmptyPlaceholder;
import flower.com.language.util.PreferencesHelper;
import flower.com.language.util.ThemeResources;
import flower.com.language.ad.AdFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wonderful.flower.com.language.R;

public class FoZhuFragmentItem2 extends AdFragment implements View.OnTouchListener {
    @BindView(R.id.tv_describe)
    TextView tv_describe;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.view_touch)
    View view_touch;

    private SoundPool soundPool;
    private int soundId;
    private PreferencesHelper prefs;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fozhu_item2;
    }

    @Override
    protected void initView() {
        super.initView();

        // Every key this fragment reads or writes ("count", "skinfozhu", "isvibrate", "volume",
        // "describe", "isshowtext") lives in the "record" preferences. The helper must exist
        // before refreshSkin, which reads from it.
        prefs = new PreferencesHelper(context, "record");
        refreshSkin();
        // Touch coordinates are local to view_touch, but onTouch compares them with img's position
        // inside its parent, so the quadrant test is only right while the two views share the same
        // origin.
        view_touch.setOnTouchListener(this);
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
        // Up to 10 streams may play at once, so quick repeated swipes overlap their sounds instead
        // of cutting each other off.
        soundPool = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(audioAttributes).build();
        // The returned id is kept for playFeedback; the last argument is the load priority.
        soundId = soundPool.load(context, R.raw.fozhu, 0);
    }

    /**
     * Each view loads its own sound pool in initView, so this one is released with it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        soundPool.release();
    }

    // The quadrant of the image where the press started and the swipe direction decide the tilt.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastX = downX;
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                // A press released without moving keeps lastX and lastY at the press point.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // The midline is the image's left edge plus half its width, using integer
                // division. For example, with img at x=100 and width 400 the midline is 300, so a
                // press at x=250 is in the left half. A press exactly on a midline matches none of
                // the four quadrants and ends at the break.
                if (downX < (img.getX() + img.getWidth() / 2) && downY < (img.getY() + img.getHeight() / 2)) {
                    // A swipe must move strictly more than 50 px, so a move of exactly 50 triggers
                    // nothing. The horizontal test runs first, so a diagonal that passes both
                    // tests counts as horizontal. Example: downX 120 and lastX 200 give 80 > 50, a
                    // right swipe.
                    if ((lastX - downX) > 0 && Math.abs(lastX - downX) > 50) {
                        // The handler is posted to img's message queue and runs 200 ms later on
                        // the UI thread.
                        img.postDelayed(() -> onTopLeftRightSwipe(), 200);
                    } else if ((lastY - downY) > 0 && Math.abs(lastY - downY) > 50) {
                        img.postDelayed(() -> onTopLeftDownSwipe(), 200);
                    }
                    // The gesture counts as handled whether or not a swipe matched, so no other
                    // quadrant test runs.
                    return true;
                }
                if (downX > (img.getX() + img.getWidth() / 2) && downY < (img.getY() + img.getHeight() / 2)) {
                    if ((lastX - downX) < 0 && Math.abs(lastX - downX) > 50) {
                        img.postDelayed(() -> onTopRightLeftSwipe(), 200);
                    } else if ((lastY - downY) > 0 && Math.abs(lastY - downY) > 50) {
                        img.postDelayed(() -> onTopRightDownSwipe(), 200);
                    }
                    return true;
                }
                if (downX < (img.getX() + img.getWidth() / 2) && downY > (img.getY() + img.getHeight() / 2)) {
                    if ((lastX - downX) > 0 && Math.abs(lastX - downX) > 50) {
                        img.postDelayed(() -> onBottomLeftRightSwipe(), 200);
                    } else if ((lastY - downY) < 0 && Math.abs(lastY - downY) > 50) {
                        img.postDelayed(() -> onBottomLeftUpSwipe(), 200);
                    }
                    return true;
                }
                if (downX > (img.getX() + img.getWidth() / 2) && downY > (img.getY() + img.getHeight() / 2)) {
                    if ((lastX - downX) < 0 && Math.abs(lastX - downX) > 50) {
                        img.postDelayed(() -> onBottomRightLeftSwipe(), 200);
                    } else if ((lastY - downY) < 0 && Math.abs(lastY - downY) > 50) {
                        img.postDelayed(() -> onBottomRightUpSwipe(), 200);
                    }
                    return true;
                }
                break;
        }
        // Returning true for every event, ACTION_DOWN included, keeps view_touch receiving the
        // MOVE and UP events of the same gesture.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EmptyPlaceholder event) {
        refreshSkin();

    }

    private void refreshSkin() {
        // Index 0 is the default skin. The stored index must lie inside the icon list, or get
        // throws.
        int skinIndex = prefs.getInt("skinfozhu", 0);
        img.setImageResource(ThemeResources.getFozhuBIcons().get(skinIndex));
    }

    private void handleResult(boolean clockwise) {
        // The count is written before the event is posted, so any subscriber that reads "count" on
        // that event sees the new value.
        prefs.putInt("count", prefs.getInt("count", 0) + 1);
        EventBus.getDefault().post(new EmptyPlaceholder());
        ThemeResources.tiltView(img, clockwise);
        playFeedback();
    }


    private float downX = 0;
    private float lastX = 0;
    private float downY = 0;
    private float lastY = 0;


    /**
     * Direction table: top-left right swipe and top-right down swipe are clockwise, top-left down
     * and top-right left are counter-clockwise, bottom-left up and bottom-right left are
     * clockwise, and bottom-left right and bottom-right up are counter-clockwise.
     */
    private void onTopLeftRightSwipe() {
        handleResult(true);
    }

    private void onTopLeftDownSwipe() {
        handleResult(false);
    }

    private void onTopRightLeftSwipe() {
        handleResult(false);
    }

    private void onTopRightDownSwipe() {
        handleResult(true);
    }

    private void onBottomLeftRightSwipe() {
        handleResult(false);
    }

    private void onBottomLeftUpSwipe() {
        handleResult(true);
    }

    private void onBottomRightLeftSwipe() {
        handleResult(true);
    }

    private void onBottomRightUpSwipe() {
        handleResult(false);
    }


    private void playFeedback() {
        //反馈动画
        if (prefs.getBoolean("isvibrate", true)) {
            // Vibration is on unless "isvibrate" is stored as false, and each trigger vibrates for
            // 500 ms.
            Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(500);
        }
        // The volume is scaled by 0.1. The default of 10 gives 1.0 for both channels, and 5 gives
        // 0.5.
        int volume = prefs.getInt("volume", 10);
        soundPool.play(soundId, 0.1f * volume, 0.1f * volume, 0, 0, 1f);
        // The text is set before the visibility check, so it is already current if showing is
        // switched back on.
        tv_describe.setText(prefs.getString("describe", "功德+1"));
        // With "isshowtext" false the method stops here, so the text is never made visible and no
        // animation runs.
        if (!prefs.getBoolean("isshowtext", true)) return;
        tv_describe.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setRepeatCount(1);
        // The text moves on the y axis only, up to 100 px, over 2000 ms. The cycle interpolator
        // swings it along one sine cycle instead of a one-way slide.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -100);
        animation.setDuration(2000);
        animation.setInterpolator(activity, android.R.anim.cycle_interpolator);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the text at the end means each feedback starts from GONE and becomes
                // visible again in playFeedback.
                tv_describe.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationSet.addAnimation(animation);
        tv_describe.startAnimation(animationSet);
    }
}
