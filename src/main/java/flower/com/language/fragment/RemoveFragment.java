/*
 * Lets the user pick one of three game types with image buttons, where selecting one clears the
 * other two. The start button only sets pendingStart and calls showAd. onFirstShow then opens
 * RemoveGameActivity with the chosen type and resets the flag.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import flower.com.language.activity.RemoveGameActivity;
import flower.com.language.ad.AdFragment;

import wonderful.flower.com.language.R;

public class RemoveFragment extends AdFragment {

    /**
     * The default type 2 matches the video button, which initView selects.
     */
    private int gameType = 2;

    /**
     * -1 means no start request is pending, and any other value means the game should open in
     * onFirstShow.
     */
    private int pendingStart = -1;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.qib_video)
    ImageView qibVideo;

    @BindView(R.id.qib_image)
    ImageView qibImage;

    @BindView(R.id.qib_audio)
    ImageView qibAudio;

    @OnClick({R.id.qib_audio, R.id.qib_image, R.id.qib_start, R.id.qib_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib_video:
                gameType = 2;
                selectType(qibVideo, true);
                break;
            case R.id.qib_image:
                selectType(qibImage, true);
                gameType = 1;
                break;
            case R.id.qib_audio:
                gameType = 3;
                selectType(qibAudio, true);
                break;
            case R.id.qib_start:
                // Only sets the flag. The game opens in onFirstShow.
                pendingStart = 1;
                showAd();
                break;
        }
    }

    /**
     * All three buttons are cleared first, so at most one stays selected.
     */
    private void selectType(ImageView image, boolean selected) {
        qibVideo.setSelected(false);
        qibImage.setSelected(false);
        qibAudio.setSelected(false);
        image.setSelected(selected);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_remove;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        selectType(qibVideo, true);
    }

    @Override
    protected void onFirstShow() {
        if (pendingStart != -1) {
            // The type is passed through unchanged. A value outside 1 to 3 opens nothing, but the
            // flag is still reset.
            switch (gameType) {
                case 1:
                    RemoveGameActivity.start(context, 1);
                    break;
                case 2:
                    RemoveGameActivity.start(context, 2);
                    break;
                case 3:
                    RemoveGameActivity.start(context, 3);
                    break;
            }
        }
        // Reset so a later onFirstShow does not open the game again.
        pendingStart = -1;
    }
}
