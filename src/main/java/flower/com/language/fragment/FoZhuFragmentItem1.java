/*
 * A counting page. A vertical drag on view_touch counts once and animates a column of seven images
 * (iv1 to iv7), all showing the same icon, with vibration, a sound and a floating caption as
 * feedback. onTouch measures the drag; 200 ms later recordAndAnimate increments "count" in the
 * "record" preferences and posts an EmptyPlaceholder event. It then snapshots each image's
 * position and size and calls animateForward for a downward drag or animateBack for an upward one.
 * The SoundPool is built and loaded in initView and released in onDestroyView. Preferences also
 * choose the icon, vibration, volume, caption text and whether the caption shows.
 */
package flower.com.language.fragment;

import android.app.Service;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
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

public class FoZhuFragmentItem1 extends AdFragment implements View.OnTouchListener {

    @BindView(R.id.view_touch)
    View view_touch;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.tv_describe)
    TextView tv_describe;

    private SoundPool soundPool;
    /**
     * The id returned by soundPool.load, passed to play on every swipe.
     */
    private int soundId;

    private PreferencesHelper recordPrefs;
    /**
     * Each image's top Y and size, captured again on each swipe before animating. iv1 is measured
     * by its width, the others by their measured height.
     */
    private float iv1Y, iv2Y, iv3Y, iv4Y, iv5Y, iv6Y, iv7Y, iv1Width, iv2Height, iv3Height, iv4Height, iv5Height, iv6Height, iv7Height;

    //手指按下时的Y值
    private float touchStartY = 0;
    //手指最后移动到的Y值
    private float touchLastY = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fozhu_item1;
    }

    @Override
    protected void initView() {
        super.initView();
        recordPrefs = new PreferencesHelper(context, "record");
        applySkin();

        view_touch.setOnTouchListener(this);

        AudioAttributes attr = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        // setMaxStreams(10) lets up to ten plays of the sound overlap when swipes come quickly.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(10)//设置最大流数
                .setAudioAttributes(attr)
                .build();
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

    /**
     * 手指触摸产生事件
     *
     * @param v       手指触摸的view
     * @param event   手指触摸事件本身
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getY();
                // Setting touchLastY to the start point means a tap with no ACTION_MOVE gives a
                // zero delta, which matches neither branch on ACTION_UP.
                touchLastY = touchStartY;
                break;
            case MotionEvent.ACTION_MOVE:
                touchLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Y grows downward, so a positive delta is a downward drag. Only drags longer than
                // 25 px count. For example, start 100 and last 140 give 40, which runs onSwipeDown
                // after 200 ms; a 20 px drag does nothing.
                if (touchLastY - touchStartY > 0 && Math.abs(touchLastY - touchStartY) > 25)
                    iv1.postDelayed(() -> onSwipeDown(), 200);
                else if (touchLastY - touchStartY < 0 && Math.abs(touchLastY - touchStartY) > 25)
                    iv1.postDelayed(() -> onSwipeUp(), 200);
                break;
        }
        // Returning true consumes every event, ACTION_DOWN included, which keeps ACTION_MOVE and
        // ACTION_UP coming to this listener.
        return true;
    }

    private void onSwipeDown() {
        recordAndAnimate(true);
    }

    private void onSwipeUp() {
        recordAndAnimate(false);
    }

    private void recordAndAnimate(boolean isDown) {
        Log.d("TAG", "isDown: " + (recordPrefs.getInt("count", 0) + 1));
        // The count is read, incremented and written back; a stored 41 becomes 42. The log line
        // shows the same number, computed before the write.
        recordPrefs.putInt("count", recordPrefs.getInt("count", 0) + 1);
        // The event reaches EmptyPlaceholder subscribers such as this class's refresh, which
        // reapplies the skin, and FoZhuFragment.refresh, which redraws the counter.
        EventBus.getDefault().post(new EmptyPlaceholder());

        // Sizes and positions are read at swipe time, so the gaps and ratios reflect the current
        // layout. All are floats, so the ratios use float division, and a zero size gives infinity
        // or NaN instead of throwing.
        iv1Width = iv1.getWidth();
        iv2Height = iv2.getMeasuredHeight();
        iv3Height = iv3.getMeasuredHeight();
        iv4Height = iv4.getMeasuredHeight();
        iv5Height = iv5.getMeasuredHeight();
        iv6Height = iv6.getMeasuredHeight();
        iv7Height = iv7.getMeasuredHeight();
        iv1Y = iv1.getY();
        iv2Y = iv2.getY();
        iv3Y = iv3.getY();
        iv4Y = iv4.getY();
        iv5Y = iv5.getY();
        iv6Y = iv6.getY();
        iv7Y = iv7.getY();
        if (isDown) animateForward();
        else animateBack();
    }

    /**
     * Each image gets the gap to the next image in the sequence and the ratio of that image's size
     * to its own. The ratio is written as (next - own) / own + 1 or as 1 - (own - next) / own;
     * both equal next / own. For example, iv2Height 100 and iv3Height 150 give 50 / 100 + 1 = 1.5
     * for iv2. iv1 uses its width as its size, and iv7, which has no next image, gets its own
     * height and a ratio of 1.
     */
    private void animateForward() {
        ThemeResources.playZoomSlide(iv2Y - iv1Y, iv1, (iv2Height - iv1Width) / iv1Width + 1);
        ThemeResources.playZoomSlide(iv3Y - iv2Y, iv2, (iv3Height - iv2Height) / iv2Height + 1);
        ThemeResources.playZoomSlide(iv4Y - iv3Y, iv3, (iv4Height - iv3Height) / iv3Height + 1);
        ThemeResources.playZoomSlide(iv5Y - iv4Y, iv4, 1 - (iv4Height - iv5Height) / iv4Height);
        ThemeResources.playZoomSlide(iv6Y - iv5Y, iv5, 1 - (iv5Height - iv6Height) / iv5Height);
        ThemeResources.playZoomSlide(iv7Y - iv6Y, iv6, 1 - (iv6Height - iv7Height) / iv6Height);
        ThemeResources.playZoomSlide(iv7Height, iv7, 1);
        playFeedback();
    }

    /**
     * Mirrors animateForward. Each image gets the negative gap to the previous image and the ratio
     * of that image's size to its own. For example, iv4Height 150 after iv3Height 100 gives 1 - 50
     * / 150 ≈ 0.67 for iv4. iv1, which has no previous image, gets minus its width and a ratio of
     * 1.
     */
    private void animateBack() {
        ThemeResources.playZoomSlide(-iv1Width, iv1, 1);
        ThemeResources.playZoomSlide(-(iv2Y - iv1Y), iv2, 1 - (iv2Height - iv1Width) / iv2Height);
        ThemeResources.playZoomSlide(-(iv3Y - iv2Y), iv3, 1 - (iv3Height - iv2Height) / iv3Height);
        ThemeResources.playZoomSlide(-(iv4Y - iv3Y), iv4, 1 - (iv4Height - iv3Height) / iv4Height);
        ThemeResources.playZoomSlide(-(iv5Y - iv4Y), iv5, (iv4Height - iv5Height) / iv5Height + 1);
        ThemeResources.playZoomSlide(-(iv6Y - iv5Y), iv6, (iv5Height - iv6Height) / iv6Height + 1);
        ThemeResources.playZoomSlide(-(iv7Y - iv6Y), iv7, (iv6Height - iv7Height) / iv7Height + 1);
        playFeedback();
    }

    private void playFeedback() {
        //震动
        if (recordPrefs.getBoolean("isvibrate", true)) {
            // Vibrates for 500 ms unless "isvibrate" was stored as false; the default is true.
            Vibrator vibrator = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
            vibrator.vibrate(500);
        }
        //声音
        int volume = recordPrefs.getInt("volume", 10);
        // The stored volume is scaled by 0.1, so the default 10 plays at 1.0 and a stored 5 plays
        // at 0.5 on both channels. The sound plays with priority 0, loop 0 (once) and rate 1
        // (normal speed).
        soundPool.play(soundId, 0.1f * volume, 0.1f * volume, 0, 0, 1);
        //动画
        tv_describe.setText(recordPrefs.getString("describe", "功德+1"));
        // The caption text is updated even when it is hidden. This return skips only the
        // animation, so the caption keeps whatever visibility it had.
        if (!recordPrefs.getBoolean("isshowtext", true)) return;
        tv_describe.setVisibility(View.VISIBLE);
        AnimationSet set = new AnimationSet(true);
        set.setRepeatCount(1);
        // Moves the caption by up to 100 px over 2000 ms. cycle_interpolator makes it swing around
        // its start point instead of ending there, and onAnimationEnd then hides it with GONE
        // until the next swipe.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -100);
        translateAnimation.setDuration(2000);
        translateAnimation.setInterpolator(AnimationUtils.loadInterpolator(activity, android.R.anim.cycle_interpolator));
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tv_describe.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        set.addAnimation(translateAnimation);
        tv_describe.startAnimation(set);
    }

    private void applySkin() {
        // The "skinfozhu" value indexes ThemeResources.getFozhuIcons(), defaulting to 0. The
        // stored index must lie within that list or get throws. All seven images receive the same
        // icon.
        int position = recordPrefs.getInt("skinfozhu", 0);
        iv1.setImageResource(ThemeResources.getFozhuIcons().get(position));
        iv2.setImageResource(ThemeResources.getFozhuIcons().get(position));
        iv3.setImageResource(ThemeResources.getFozhuIcons().get(position));
        iv4.setImageResource(ThemeResources.getFozhuIcons().get(position));
        iv5.setImageResource(ThemeResources.getFozhuIcons().get(position));
        iv6.setImageResource(ThemeResources.getFozhuIcons().get(position));
        iv7.setImageResource(ThemeResources.getFozhuIcons().get(position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EmptyPlaceholder event) {
        applySkin();
    }

}
