/*
 * Holds shared color and icon lists, filled into static lists the first time each is requested,
 * plus an asset text reader and two one-shot view animations. The cached getters return the same
 * static list every time, so a caller that changes a returned list changes it for every later
 * caller, and emptying it makes the next call refill it. The public icon lists can be read
 * directly, but they stay empty until their getter has run once. Both animations last 700 ms and
 * act only on the view passed in.
 */
package flower.com.language.util;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import flower.com.language.App;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import wonderful.flower.com.language.R;

public class ThemeResources {

    /**
     * Backs getPalette and receives 24 colors on the first call that finds it empty.
     */
    private static final ArrayList<Integer> palette = new ArrayList<>();
    /**
     * Backs getHighlightColors and receives 9 colors on first use.
     */
    private static final ArrayList<Integer> highlightColors = new ArrayList<>();
    public static final List<Integer> fozhuIcons = new ArrayList<>();
    public static final List<Integer> fozhuBIcons = new ArrayList<>();
    /**
     * Built eagerly: index 0 is the 3d setting icon and index 1 the 2d one.
     */
    public static final Integer[] settingIcons = new Integer[]{
            R.mipmap.setting_3d_icon,
            R.mipmap.setting_2d_icon
    };

    public static ArrayList<Integer> getPalette() {
        // The empty check makes the fill happen once; later calls return the same list untouched,
        // unless a caller has emptied it.
        if (palette.isEmpty()) {
            palette.add(Color.BLACK);
            palette.add(Color.WHITE);
            palette.add(Color.parseColor("#333333"));
            palette.add(Color.parseColor("#666666"));
            palette.add(Color.parseColor("#999999"));
            palette.add(Color.parseColor("#DDAEA4"));
            palette.add(Color.parseColor("#C67670"));
            palette.add(Color.parseColor("#B5607D"));
            palette.add(Color.parseColor("#B83B5D"));
            palette.add(Color.parseColor("#D6447D"));
            palette.add(Color.parseColor("#D64431"));
            palette.add(Color.parseColor("#B7574C"));
            palette.add(Color.parseColor("#7F3728"));
            palette.add(Color.parseColor("#B66233"));
            palette.add(Color.parseColor("#D59D65"));
            palette.add(Color.parseColor("#F6E668"));
            palette.add(Color.parseColor("#F4E4B4"));
            palette.add(Color.parseColor("#74BD4E"));
            palette.add(Color.parseColor("#7EC681"));
            palette.add(Color.parseColor("#4B6B77"));
            palette.add(Color.parseColor("#6CB0F1"));
            palette.add(Color.parseColor("#2E51EC"));
            palette.add(Color.parseColor("#0000EA"));
            palette.add(Color.parseColor("#4E13EA"));
        }
        return palette;
    }

    /**
     * Builds a new list of 1000 ones on every call; nothing is cached.
     */
    public static List<Integer> createOnes() {
        List<Integer> ones = new ArrayList<>();
        for (int i = 0; i < 1000; i++) {
            ones.add(1);
        }
        return ones;
    }

    public static ArrayList<Integer> getHighlightColors() {
        // Same fill-once pattern as getPalette; the order of the adds fixes each color's index.
        if (highlightColors.isEmpty()) {
            highlightColors.add(Color.WHITE);
            highlightColors.add(Color.parseColor("#B2B2B2"));
            highlightColors.add(Color.BLACK);
            highlightColors.add(Color.parseColor("#FE1D1D"));
            highlightColors.add(Color.parseColor("#671414"));
            highlightColors.add(Color.parseColor("#FFA216"));
            highlightColors.add(Color.parseColor("#12AAFF"));
            highlightColors.add(Color.parseColor("#4908FF"));
            highlightColors.add(Color.parseColor("#F619FB"));
        }
        return highlightColors;
    }


    /**
     * Fills fozhu01 to fozhu12 in order on first use.
     */
    public static List<Integer> getFozhuIcons() {
        if (fozhuIcons.isEmpty()) {
            fozhuIcons.add(R.mipmap.fozhu01);
            fozhuIcons.add(R.mipmap.fozhu02);
            fozhuIcons.add(R.mipmap.fozhu03);
            fozhuIcons.add(R.mipmap.fozhu04);
            fozhuIcons.add(R.mipmap.fozhu05);
            fozhuIcons.add(R.mipmap.fozhu06);
            fozhuIcons.add(R.mipmap.fozhu07);
            fozhuIcons.add(R.mipmap.fozhu08);
            fozhuIcons.add(R.mipmap.fozhu09);
            fozhuIcons.add(R.mipmap.fozhu10);
            fozhuIcons.add(R.mipmap.fozhu11);
            fozhuIcons.add(R.mipmap.fozhu12);
        }
        return fozhuIcons;
    }

    /**
     * Same fill-once pattern for the b icons; index i here has the same number suffix as index i
     * of getFozhuIcons.
     */
    public static List<Integer> getFozhuBIcons() {
        if (fozhuBIcons.isEmpty()) {
            fozhuBIcons.add(R.mipmap.fozhu_b_01);
            fozhuBIcons.add(R.mipmap.fozhu_b_02);
            fozhuBIcons.add(R.mipmap.fozhu_b_03);
            fozhuBIcons.add(R.mipmap.fozhu_b_04);
            fozhuBIcons.add(R.mipmap.fozhu_b_05);
            fozhuBIcons.add(R.mipmap.fozhu_b_06);
            fozhuBIcons.add(R.mipmap.fozhu_b_07);
            fozhuBIcons.add(R.mipmap.fozhu_b_08);
            fozhuBIcons.add(R.mipmap.fozhu_b_09);
            fozhuBIcons.add(R.mipmap.fozhu_b_10);
            fozhuBIcons.add(R.mipmap.fozhu_b_11);
            fozhuBIcons.add(R.mipmap.fozhu_b_12);
        }
        return fozhuBIcons;
    }


    /**
     * Behaves like IconCatalog.readAsset: lines are joined without separators, and any failure is
     * printed while the text read so far is returned.
     */
    public static String readAsset(String name) {
        StringBuffer value = new StringBuffer();
        try (InputStreamReader reader = new InputStreamReader(App.getInstance().getAssets().open(name))) {
            BufferedReader bufferedReader = new BufferedReader(reader);
            String line;
             while ((line = bufferedReader.readLine()) != null) {
                value.append(line);
             }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value.toString();
    }


    /**
     * 动画，向下移动，并放大
     */
    public static void playZoomSlide(float move, View view, float size) {
        //位移动画
        Animation ta =
                new TranslateAnimation(0, 0, 0, move);
        // Vertical move from 0 by move pixels; a positive value moves down and a negative value
        // moves up.
        ta.setDuration(700);

        //位移动画
        Animation ta1 =
                new TranslateAnimation(0, (view.getWidth() - view.getWidth() * size) / 2, 0, 0);
        // A ScaleAnimation with no pivot scales from the view's top-left corner, so ta1 shifts the
        // view by half the width change to keep it horizontally centred. For width 200 and size
        // 1.5 the shift is (200 - 300) / 2 = -50 px. The width is read when the method runs, so
        // before layout it is 0 and no shift is applied.
        ta1.setDuration(700);
        //声明AnimationSets并添加各种动画支持
        ScaleAnimation sa = new ScaleAnimation(1, size, 1, size);
        sa.setDuration(700);

        // Passing false lets each child keep its own interpolator. All three children last 700 ms
        // and run together, and since no fill-after is set, the view returns to its original place
        // and size when the set ends.
        AnimationSet as = new AnimationSet(false);
        as.addAnimation(sa);
        as.addAnimation(ta);
        as.addAnimation(ta1);
        //使用组合动画对视图进行播放
        view.startAnimation(as);
    }

    /**
     * 动画，左右旋转
     */
    public static void tiltView(View view, boolean isRight) {
        float degree;
        // Left tilts counter-clockwise by 30 degrees and right tilts clockwise.
        if (!isRight) {
            degree = -30f;
        } else {
            degree = 30f;
        }

        // The pivot is at half the view's width and half its height, which is its centre.
        RotateAnimation ra = new RotateAnimation(0, degree, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setInterpolator(new LinearInterpolator());
        ra.setDuration(700);
        // Keeps the tilted pose after the animation ends; each new call still starts from 0
        // degrees, not from the current tilt.
        ra.setFillAfter(true);
        view.startAnimation(ra);
    }

}
