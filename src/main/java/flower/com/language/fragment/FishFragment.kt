/*
 * Runs a tap-counter screen: tapping the mallet or the fish image swings the mallet, plays a tone,
 * adds one to a saved count and shows vibration and floating-text feedback. initView must run
 * first, because it creates prefs and soundPool, and every other method reads prefs through !!.
 * Each tap saves the new count in the "record" preferences, redraws the count label and posts an
 * EmptyPlaceholder event so that subscribers such as refresh can redraw too. A handler-driven
 * runnable can repeat taps every delay milliseconds; clicks, loss of visibility and destruction
 * remove it. The clear button resets the count after a confirmation dialog.
 */
package flower.com.language.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Handler
import android.os.Vibrator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

import flower.com.language.R
import flower.com.language.util.EmptyPlaceholder
import flower.com.language.util.PreferencesHelper
import flower.com.language.activity.FishSettingActivity
import flower.com.language.ad.AdFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals

import wonderful.flower.com.language.R as WonderfulR

class FishFragment : AdFragment() {

    override fun getLayoutId(): Int {
        return WonderfulR.layout.fragment_fish
    }

    override fun initView() {
        super.initView()
        showBannerAd(requireView().findViewById(R.id.fl_ad))
        // All later reads and writes of count, volume and the display flags go through this
        // helper, so it must be set before setupClickListeners runs on the next lines.
        prefs = PreferencesHelper(context, "record")
        val builder = SoundPool.Builder()
        // Lets rapid taps overlap: up to ten playbacks of the tone can sound at once.
        builder.setMaxStreams(10) // 此处可根据实际情况修改

        val attrBuilder =
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA) // 此处可根据实际情况修改
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) // 此处可根据实际情况修改
        val attr = attrBuilder.build()
        builder.setAudioAttributes(attr)

        soundPool = builder.build()
        // SoundPool loads the sample in the background, so a tap made right after start may not
        // play a sound yet.
        soundId = soundPool?.load(requireContext(), WonderfulR.raw.tone1, 0) ?: -1
        setupClickListeners()
        requireView().findViewById<View>(R.id.btn_clear).setOnClickListener {
            val dialogBuilder: QMUIDialog.MessageDialogBuilder =
                QMUIDialog.MessageDialogBuilder(requireActivity())
            dialogBuilder.setMessage("确定要清零吗")
                .addAction("取消", CancelDialogListener)
                .addAction(
                    0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE
                ) { dialog, _ ->
                    Toast.makeText(requireActivity(), "清零成功", Toast.LENGTH_SHORT).show()
                    // Writes zero to the saved count, posts the event so any subscribers redraw,
                    // and also redraws this view directly.
                    prefs!!.putInt("count", 0)
                    EventBus.getDefault().post(EmptyPlaceholder())
                    updateCountView()
                    dialog.dismiss()
                }.show()
        }
        requireView().findViewById<View>(R.id.btn_fish1).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_fish)
                .setImageResource(WonderfulR.mipmap.fish_icon01)
        }
        requireView().findViewById<View>(R.id.btn_fish2).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_fish)
                .setImageResource(WonderfulR.mipmap.fish_icon02)
        }
        requireView().findViewById<View>(R.id.btn_fish3).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_fish)
                .setImageResource(WonderfulR.mipmap.fish_icon03)
        }
    }

    /**
     * The no-argument constructor binds the handler to the looper of the thread that creates the
     * fragment.
     */
    private val handler = Handler()
    private var soundId = 0
    private var delay = 1000L
    /**
     * Each run does one full tap with its feedback, then schedules itself again after delay (1000
     * ms). It keeps repeating once a second until removeCallbacks is called.
     */
    private val tapRunnable: Runnable = object : Runnable {
        override fun run() {
            tap()
            showTapFeedback()

            handler.postDelayed(this, delay)
        }
    }

    private var running = false

    @SuppressLint("SetTextI18n")
    private fun setupClickListeners() {
        updateCountView()
        // While running is set, a click only cancels the repeating runnable; otherwise it does a
        // single manual tap.
        requireView().findViewById<ImageView>(R.id.iv_mallet).setOnClickListener {
            if (running) {
                handler.removeCallbacks(tapRunnable)
            } else {
                tap()
                showTapFeedback()
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_fish).setOnClickListener {
            if (running) {
                handler.removeCallbacks(tapRunnable)
            } else {
                tap()
                showTapFeedback()
            }
            // Unlike the mallet handler, this one also clears running after either branch.
            running = false
        }

        requireView().findViewById<QMUIAlphaImageButton>(R.id.btn_setting).setOnClickListener {
            showAd()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountView() {
        // The default of true shows the count when the flag was never saved. INVISIBLE keeps the
        // label's space in the layout, so hiding it does not shift other views.
        if (prefs!!.getBoolean("isshowcount", true)) {
            requireView().findViewById<TextView>(R.id.tv_count).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_count).text = prefs!!.getInt("count", 0).toString()
        } else {
            requireView().findViewById<TextView>(R.id.tv_count).visibility = View.INVISIBLE
        }
    }

    private fun tap() {
        // Turns the mallet 15 degrees about its bottom-left corner, with the pivot at 0.0 of its
        // width and 1.0 of its height.
        val anim = RotateAnimation(
            0F,
            15F,
            Animation.RELATIVE_TO_SELF,
            0.0F,
            Animation.RELATIVE_TO_SELF,
            1.0F
        )
        anim.duration = 200
        // With fillAfter false, the mallet snaps back to rest after the 200 ms swing.
        anim.fillAfter = false
        requireView().findViewById<ImageView>(R.id.iv_mallet)
            .startAnimation(anim)


        // The volume is scaled by 0.1, so the default of 10 gives 1.0 and a saved value of 5 gives
        // 0.5 on both channels.
        val volume = prefs!!.getInt("volume", 10)

        // After onDestroyView sets soundPool to null, this safe call simply skips playback.
        soundPool?.play(
            soundId,
            0.1f * volume,
            0.1f * volume,
            0,
            0,
            1.0f
        )
        // This is a read-modify-write on the saved value: a stored 41 becomes 42.
        prefs!!.putInt("count", prefs!!.getInt("count", 0) + 1)

        updateCountView()

        EventBus.getDefault().post(EmptyPlaceholder())
    }

    private fun showTapFeedback() {
        if (prefs!!.getBoolean("isvibrate", true)) {
            val vib = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Vibrates for 500 ms on every tap while the isvibrate flag is on; the flag defaults
            // to true.
            vib.vibrate(500L)
        }

        // The text is refreshed on every tap even when the floating label is turned off. This way
        // it already holds the current wording when it is turned back on.
        requireView().findViewById<TextView>(R.id.tv_describe).text = prefs!!.getString("describe", "功德+1")

        if (prefs!!.getBoolean("isshowtext", true)) {
            val describeView = requireView().findViewById<TextView>(R.id.tv_describe)
            // The label was set to GONE by the previous animation's end callback, so it has to be
            // made visible again before each run.
            describeView.visibility = View.VISIBLE

            val animationSet = AnimationSet(true)
            animationSet.repeatCount = 1
            val alphaAnim = AlphaAnimation(1.0f, 0f)
            alphaAnim.duration = 500
            alphaAnim.fillAfter = true
            animationSet.addAnimation(alphaAnim)

            // Moves the label 100 pixels upward while it fades from opaque to clear over the same
            // 500 ms.
            val translateAnimation: Animation = TranslateAnimation(0f, 0f, 0f, -100f)
            translateAnimation.duration = 500
            translateAnimation.setInterpolator(
                requireContext(), android.R.anim.cycle_interpolator
            )
            translateAnimation.fillAfter = true

            translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    val view = requireView().findViewById<TextView>(R.id.tv_describe)
                    // Hides the label once it has floated away, so it does not stay at its moved
                    // position.
                    view.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            animationSet.addAnimation(translateAnimation)
            requireView().findViewById<TextView>(R.id.tv_describe).startAnimation(animationSet)
        }
    }

    private var soundPool: SoundPool? = null
    private var prefs: PreferencesHelper? = null

    override fun onFirstShow() {
        // Posting through the button's queue makes the activity start later on the UI thread, not
        // inside this callback.
        requireView().findViewById<QMUIAlphaImageButton>(R.id.btn_setting).post {
            AnkoInternals.internalStartActivity(
                requireActivity(), FishSettingActivity::class.java, arrayOf()
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(tapRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each view builds its own pool in initView, so this one is released with it.
        soundPool?.release()
        // Clearing the field turns later playback calls into no-ops instead of calls on a released
        // pool.
        soundPool = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: EmptyPlaceholder) {
        updateCountView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Stops the repeating runnable whenever the fragment stops being visible to the user.
        if (!isVisibleToUser) handler.removeCallbacks(tapRunnable)
    }
}
