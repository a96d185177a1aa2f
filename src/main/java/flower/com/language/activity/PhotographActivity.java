/*
 * Camera screen that previews through a CameraController on a texture view. The user can shoot,
 * tap to focus, switch lens, toggle flash or pick a gallery image, and the resulting image path
 * goes to RecognitionActivity before the screen closes. init wires every control first, then
 * creates the controller only if camera and storage permissions are granted; startCamera repeats
 * that check and creation. The controller field is the shared gate: while it is null, every
 * control shows a permission prompt instead of acting. Captures and errors come back through the
 * CameraListener callbacks, and onDestroy closes and releases the controller.
 */
package flower.com.language.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import flower.com.language.R;
import flower.com.language.ad.AdActivity;
import flower.com.language.view.camera.CameraController;
import flower.com.language.view.camera.CameraFocusView;

import java.util.HashMap;

import kotlin.Unit;

@SuppressLint("all")
public final class PhotographActivity extends AdActivity implements CameraController.CameraListener {

    /**
     * Stays null until permissions are confirmed in init or startCamera, and every control treats
     * null as not authorized.
     */
    private CameraController cameraController;
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

    /**
     * True only when both camera and write-storage permissions are granted; if either is missing,
     * the preview stays hidden and no controller is created.
     */
    private final boolean checkPermissions() {
        return XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)
                && XXPermissions.isGranted(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private final void setupControls() {
        // With a controller, the shutter returns nothing here; the result arrives later through
        // onPhotoCaptured or onCameraError.
        findCachedView(R.id.qib_capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (cameraController == null) {
                    showErrorTip(it, "请先授权");
                } else {
                    CameraController controller = cameraController;
                    if (controller != null) {
                        controller.takePicture();
                    }

                }
            }
        });

        CameraFocusView camera_focus_view = (CameraFocusView) this.findCachedView(R.id.camera_focus_view);
        camera_focus_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // Only the initial press starts focusing, but returning true below consumes the
                // whole gesture, so move and up events never reach other handlers.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (cameraController == null) {
                        showErrorTip(v, "请先授权");
                    } else {
                        CameraFocusView focusView = (CameraFocusView) findCachedView(R.id.camera_focus_view);
                        // The focus frame is drawn at the touch point before focusing starts, and
                        // the completion callback below clears it.
                        focusView.setFocusArea(event.getX(), event.getY());
                        CameraController controller = cameraController;
                        if (controller != null) {
                            CameraFocusView sizeView = (CameraFocusView) findCachedView(R.id.camera_focus_view);

                            // The view's size goes along with the touch point, so the controller
                            // sees the tap relative to the whole preview; for example, (540, 960)
                            // on a 1080x1920 view is its centre.
                            controller.focus(sizeView.getWidth(), sizeView.getHeight(), event.getX(), event.getY(), () -> {
                                // 对焦结束后隐藏对焦框
                                ((CameraFocusView) findCachedView(R.id.camera_focus_view)).clearFocusRect();
                                // The callback is a Kotlin function type, so it must return Unit.
                                return Unit.INSTANCE;
                            });
                        }
                    }
                }

                return true;
            }
        });
        findCachedView(R.id.qib_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (cameraController == null) {
                    showErrorTip(it, "请先授权");
                } else {
                    CameraController controller = cameraController;
                    if (controller != null) {
                        controller.switchCamera();
                    }

                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return wonderful.flower.com.language.R.layout.activity_photograph;
    }

    @Override
    protected void init() {

        QMUITopBarLayout topBar = (QMUITopBarLayout) findCachedView(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }

        });
        //注册选择器
        pickerLauncher = registerForActivityResult(
                new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
                    @Override
                    public final void onActivityResult(PickerMediaResult result) {
                        // A cancelled or failed pick leaves the user on this screen; a success
                        // takes the first returned item's path, which assumes the result holds at
                        // least one entry.
                        if (result.isSuccess()) {
                            RecognitionActivity.companion.startWithPicture(PhotographActivity.this, result.getResultData().get(0).getPath());
                            finish();
                        }

                    }
                });
        QMUIAlphaImageButton qib_photo = (QMUIAlphaImageButton) findCachedView(R.id.qib_photo);

        qib_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Gallery picking is also blocked until a controller exists, which means until
                // permissions were granted at setup.
                if (cameraController == null) {
                    showErrorTip(it, "请先授权");
                } else {
                    if (pickerLauncher != null) {
                        PickerMediaParameter pickerRequest = new PickerMediaParameter();
                        pickerRequest.picture();
                        pickerLauncher.launch(pickerRequest);
                    }

                }
            }

        });
        QMUIAlphaImageButton qib_flash = (QMUIAlphaImageButton) findCachedView(R.id.qib_flash);
        qib_flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QMUIAlphaImageButton flashButton = (QMUIAlphaImageButton) PhotographActivity.this.findCachedView(R.id.qib_flash);
                // Starts as off, so without a controller the button always ends up deselected with
                // the off icon.
                boolean flashOn = false;
                if (cameraController != null) {
                    // 按控制器返回的结果决定按钮的选中状态
                    QMUIAlphaImageButton currentButton = (QMUIAlphaImageButton) PhotographActivity.this.findCachedView(R.id.qib_flash);
                    // The request is the opposite of the current selection, but the controller's
                    // return value becomes the new state; for example, an unselected button
                    // requests true, and if the controller answers false the button stays off.
                    boolean isFlashOn = !currentButton.isSelected();
                    flashOn = cameraController.setFlashEnabled(isFlashOn);

                }
                flashButton.setSelected(flashOn);
                if (flashButton.isSelected()) {
                    QMUIAlphaImageButton iconButton = (QMUIAlphaImageButton) PhotographActivity.this.findCachedView(R.id.qib_flash);

                    iconButton.setImageResource(wonderful.flower.com.language.R.mipmap.ic_photograph_flash);
                } else {
                    QMUIAlphaImageButton iconButton = (QMUIAlphaImageButton) PhotographActivity.this.findCachedView(R.id.qib_flash);
                    iconButton.setImageResource(wonderful.flower.com.language.R.mipmap.ic_photograph_flash_f);
                }

            }


        });
        // Controls are wired before the permission check so that taps in the no-permission state
        // show the prompt instead of doing nothing.
        setupControls();
        // With permissions, the preview is shown, the hint is hidden, and a controller is created
        // and given this activity as its listener; without them, the hint stays visible as the way
        // to grant access.
        if (checkPermissions()) {
            TextureView texture_view = (TextureView) findCachedView(R.id.texture_view);
            texture_view.setVisibility(View.VISIBLE);
            TextView tv_permission = (TextView) findCachedView(R.id.tv_permission);
            tv_permission.setVisibility(View.GONE);

            cameraController = new CameraController(this, texture_view);
            if (cameraController != null) {
                CameraController controller = cameraController;

                controller.setCameraListener(this);
            }

        } else {
            TextView tv_permission = (TextView) findCachedView(R.id.tv_permission);
            tv_permission.setVisibility(View.VISIBLE);
        }

        // Tapping the permission hint explains why camera and storage access are needed and offers
        // cancel or grant.
        findCachedView(R.id.tv_permission).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                QMUIDialog.MessageDialogBuilder messageBuilder = new QMUIDialog
                        .MessageDialogBuilder(PhotographActivity.this);
                messageBuilder.setTitle("使用该功能需要以下权限：");
                messageBuilder
                        .setMessage(
                                "相机权限：用于调取相机拍摄照片\n" +
                                        "存储权限/照片权限说明:用于在识别场景中读取和写入相册和文件内容"
                        );
                messageBuilder.addAction("取消", CancelDialogListener.INSTANCE);

                QMUIDialogAction.ActionListener grantListener = new QMUIDialogAction.ActionListener() {
                    @Override
                    public final void onClick(QMUIDialog dialog, int index) {
                        // Requests both permissions through XXPermissions; this handler does not
                        // create the controller itself.
                        XXPermissions.startPermissionActivity(PhotographActivity.this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        dialog.dismiss();
                    }
                };
                messageBuilder.addAction(0, "授权", QMUIDialogAction.ACTION_PROP_NEGATIVE, grantListener);
                messageBuilder.show();

            }

        });
    }

    @Override
    public void onPhotoCaptured(String path) {
        RecognitionActivity.companion.startWithPicture(this, path);
        finish();
    }

    @Override
    public void onCameraError() {
        QMUITopBarLayout topBar = (QMUITopBarLayout) findCachedView(R.id.topBar);
        showErrorTip(topBar, "拍摄异常！");
    }

    @Override
    protected void onDestroy() {
        // Close comes before release; both are skipped when no controller was ever created.
        super.onDestroy();
        CameraController controller = cameraController;
        if (controller != null) {
            controller.closeCamera();
        }

        controller = cameraController;
        if (controller != null) {
            controller.release();
        }

    }

    @Override
    protected void startCamera() {
        super.startCamera();
        if (checkPermissions()) {
            TextureView texture_view = (TextureView) findCachedView(R.id.texture_view);
            texture_view.setVisibility(View.VISIBLE);
            TextView tv_permission = (TextView) findCachedView(R.id.tv_permission);
            tv_permission.setVisibility(View.GONE);
            cameraController = new CameraController(this, texture_view);
            if (cameraController != null) {

                CameraController controller = cameraController;
                controller.setCameraListener(this);
            }

        }
    }

    private HashMap<Integer, View> viewCache;


    /**
     * Each id is looked up once and later calls are served from the map, so a second call for
     * qib_flash skips findViewById. A lookup that finds nothing stores null, which reads as a
     * miss, so it is tried again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }
}
