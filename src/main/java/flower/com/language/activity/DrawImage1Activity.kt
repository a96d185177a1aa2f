/*
 * Lets the user edit one image by drawing over it or placing a styled text sticker, then saves the
 * result to the system gallery. The image at the intent's "file_path", or one picked later, is
 * loaded through Glide and becomes mBitmap. mBitmap is shown in the zoomable image view and
 * recorded in the undo/redo panel. Opening a tab slides in its panel and freezes zoom and
 * undo/redo. Confirming flattens the overlay onto a mutable copy of mBitmap on a worker thread,
 * maps it through the inverse display matrix, and feeds the result back through
 * setBitmapWithHistory. modeIndex tracks the open panel so back presses cancel it first.
 */
package flower.com.language.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.quexin.pickmedialib.PickerMediaContract
import com.quexin.pickmedialib.PickerMediaParameter
import com.xinlan.imageeditlibrary.editimage.utils.Matrix3
import com.xinlan.imageeditlibrary.editimage.view.PaintView
import com.xinlan.imageeditlibrary.editimage.view.TextStickerView
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase
import flower.com.language.R
import flower.com.language.ad.AdActivity
import flower.com.language.adapter.ColorAdapter
import flower.com.language.adapter.EditImageTabAdapter
import flower.com.language.adapter.GraffitiColorAdapter
import flower.com.language.adapter.TypefaceAdapter
import flower.com.language.entity.MyModel
import flower.com.language.util.ImageSaver
import flower.com.language.util.UndoRedoPanel
import kotlin.concurrent.thread
import org.jetbrains.anko.startActivity

/**
 * 绘画页：贴纸面板、涂鸦面板、撤销重做面板和导出流程。
 */
@SuppressLint("InflateParams")
class DrawImage1Activity : AdActivity() {

    /**
     * Current committed image; it is assigned only in setEditBitmap, and every panel, render and
     * save reads from it.
     */
    private lateinit var mBitmap: Bitmap
    /**
     * Created in init before any image load, because each load callback immediately records the
     * bitmap into it.
     */
    private lateinit var mRedoUndoController: UndoRedoPanel
    /**
     * Source path for Glide; set from the launching intent and replaced by the first result of the
     * media picker.
     */
    private var filePath = ""
    /**
     * Written on the worker thread by the apply methods and read back inside their runOnUiThread
     * block.
     */
    private var resultBitmap: Bitmap? = null
    /**
     * Open panel: 0 means none, 1 the graffiti panel, 2 the text panel; onBackRequested branches
     * on it.
     */
    private var modeIndex = 0
    /**
     * Registered in init; switchPanel(3) does nothing while it is still null.
     */
    private var pickMediaLauncher: ActivityResultLauncher<PickerMediaParameter>? = null

    companion object {
        /**
         * A null context is silently ignored; the path travels as the "file_path" extra that init
         * requires.
         */
        fun start(context: Context?, path: String) {
            context ?: return
            context.startActivity<DrawImage1Activity>("file_path" to path)
        }
    }

    override fun getLayoutId(): Int {
        return wonderful.flower.com.language.R.layout.activity_draw_image1
    }

    /**
     * Once the top bar has a UI-thread slot, writes mBitmap to the gallery on a background thread,
     * then on the UI thread stores the returned location in a MyModel record, shows a toast and
     * closes the screen.
     */
    override fun onFirstShow() {
        super.onFirstShow()
        findViewById<QMUITopBarLayout>(R.id.topBar).post {
            showLoading("正在保存...")
            thread {
                val url = ImageSaver.saveBitmapToPictures(this@DrawImage1Activity, mBitmap)
                runOnUiThread {
                    hideLoading()
                    MyModel().apply {
                        setImg(url)
                        save()
                    }
                    showToast("保存成功！可在系统相册查看~")
                    finish()
                }
            }
        }
    }

    /**
     * Closes at once when no path is passed, so nothing below it runs; this is why onDestroy
     * checks whether the undo panel was created.
     */
    override fun init() {
        val intentFilePath = intent.getStringExtra("file_path")
        if (intentFilePath.isNullOrEmpty()) {
            finish()
            return
        }
        filePath = intentFilePath

        initTopBar()
        // Must come before loadImageFromFilePath, whose Glide callback calls setBitmap on this
        // panel.
        mRedoUndoController = UndoRedoPanel(this, findViewById<LinearLayout>(R.id.ll_redo_undo))
        loadImageFromFilePath()
        initEditTabs()

        // The picker result is accepted only when resultCode is 1, matching the requestCode(1) set
        // in switchPanel; only the first selected item is used, and it replaces the working image.
        pickMediaLauncher = registerForActivityResult(PickerMediaContract()) { result ->
            if (result.isSuccess && result.resultCode == 1) {
                filePath = result.resultData[0].path
                loadImageFromFilePath()
            }
        }
    }

    override fun onDestroy() {
        // Guards against early exit from init, where the lateinit panel was never assigned.
        if (::mRedoUndoController.isInitialized) {
            mRedoUndoController.release()
        }
        super.onDestroy()
    }

    override fun onBackRequested() {
        // With a panel open, back acts as that panel's cancel button rather than leaving the
        // screen.
        when (modeIndex) {
            0 -> {
                // Visible undo or redo buttons are taken as a sign of unsaved edits, so a
                // confirmation dialog is shown before exiting.
                if (findViewById<QMUIAlphaImageButton>(R.id.undo_btn).visibility == View.VISIBLE ||
                    findViewById<QMUIAlphaImageButton>(R.id.redo_btn).visibility == View.VISIBLE
                ) {
                    QMUIDialog.MessageDialogBuilder(this).apply {
                        setMessage("绘画作品还未保存,确认退出吗？")
                        addAction("取消", CancelDialogListener)
                        addAction("确定") { dialog, _ ->
                            dialog.dismiss()
                            super@DrawImage1Activity.onBackRequested()
                        }
                    }.show()
                } else {
                    super.onBackRequested()
                }
            }
            1 -> {
                findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_cancel).performClick()
            }
            2 -> {
                findViewById<QMUIAlphaImageButton>(R.id.qib_text_cancel).performClick()
            }
        }
    }

    /**
     * Both branches load filePath as a Bitmap into a CustomTarget. On success the result becomes
     * the edit bitmap and is pushed into the undo/redo history as the new state.
     */
    private fun loadImageFromFilePath() {
        if (filePath.isNullOrEmpty())
            Glide.with(this).asBitmap().load(filePath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        setEditBitmap(resource)
                        mRedoUndoController.setBitmap(mBitmap)
                    }
                })
        else
            Glide.with(this).asBitmap().load(filePath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        setEditBitmap(resource)
                        mRedoUndoController.setBitmap(mBitmap)
                    }
                })
    }

    private fun initTopBar() {
        val topBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        topBar.setTitle("绘画模板")
        topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        val topBarRightImage = topBar
            .addRightImageButton(
                wonderful.flower.com.language.R.mipmap.draw_complete,
                wonderful.flower.com.language.R.id.top_bar_right_image
            )
        topBarRightImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // Saving needs storage permission. If it is already granted the ad flow starts; otherwise
        // a dialog explains the use and can open the permission screen, after which the user must
        // press save again.
        topBarRightImage.setOnClickListener {
            // 保存
            if (XXPermissions.isGranted(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showAd()
            } else {
                val tipDialog = QMUIDialog.MessageDialogBuilder(mActivity)
                tipDialog.setTitle("使用该功能需要以下权限：")
                tipDialog.setMessage(
                    "存储权限/照片权限说明:用于在保存绘画作品场景中读取和写入相册和文件内容"
                )

                tipDialog.addAction("取消", DismissDialogListener)
                tipDialog.addAction(
                    0,
                    "授权",
                    QMUIDialogAction.ACTION_PROP_NEGATIVE
                ) { dialog, _ ->
                    XXPermissions.startPermissionActivity(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    dialog.dismiss()
                }
                tipDialog.show()
            }
        }
    }

    /**
     * 初始化编辑Tab。
     */
    private fun initEditTabs() {
        // Tab order sets panel numbers: position 0, the graffiti icon, gives modeIndex 1, and
        // position 1, the text icon, gives modeIndex 2.
        val tabAdapter = EditImageTabAdapter(
            listOf(
                wonderful.flower.com.language.R.mipmap.draw_edit_image_graffiti,
                wonderful.flower.com.language.R.mipmap.draw_edit_image_text
            )
        )
        tabAdapter.setOnItemClickListener { _, _, position ->
            modeIndex = position + 1
            switchPanel(modeIndex)
        }
        findViewById<RecyclerView>(R.id.recycler_edit_image_tab).apply {
            layoutManager = GridLayoutManager(this@DrawImage1Activity, 2)
            adapter = tabAdapter
        }
        // Panel listeners must exist before any panel is shown, including one opened from the
        // intent just below.
        initPanels()
        // An optional "mode_index" extra opens a panel directly; the default 0 matches no branch
        // in switchPanel, so no panel opens.
        modeIndex = intent.getIntExtra("mode_index", 0)
        // Posted to the image view's queue so the panel opens only after the calls queued ahead of
        // it have run.
        findViewById<ImageViewTouch>(R.id.image_edit).post {
            switchPanel(modeIndex)
        }

        findViewById<QMUIAlphaImageButton>(R.id.qib_pick_image).setOnClickListener {
            // Mode 3 only launches the picker and leaves modeIndex unchanged.
            switchPanel(3)
        }
    }

    /**
     * 初始化文字贴纸相关按钮和列表。
     */
    private fun initTextEditPanel() {
        // Entry 0 is the built-in default; every file under assets/typeface follows as a relative
        // asset path. If the listing is null, only the default remains.
        val fonts = mutableListOf("默认字体")
        assets.list("typeface")?.let { fontList ->
            for (font in fontList) {
                fonts += "typeface/$font"
            }
        }
        val fontAdapter = TypefaceAdapter(fonts)
        // Font changes reach the sticker only when selectPosition returns true.
        fontAdapter.setOnItemClickListener { _, _, position ->
            if (fontAdapter.selectPosition(position)) {
                findViewById<TextStickerView>(R.id.text_sticker_panel).setTypeface(fontAdapter.getTypeface(position))
            }
        }
        findViewById<RecyclerView>(R.id.recycler_text_typeface).apply {
            layoutManager = LinearLayoutManager(this@DrawImage1Activity)
            // Turning off change animations stops a selection rebind from cross-fading.
            adapter = fontAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        val colorAdapter = ColorAdapter()
        colorAdapter.setOnItemClickListener { _, _, position ->
            if (colorAdapter.selectPosition(position)) {
                findViewById<TextStickerView>(R.id.text_sticker_panel).setTextColor(colorAdapter.getItem(position))
            }
        }
        findViewById<RecyclerView>(R.id.recycler_text_color).apply {
            layoutManager = GridLayoutManager(this@DrawImage1Activity, 8)
            adapter = colorAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // The typeface tab starts selected, matching the typeface list being the visible one.
        findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface).apply {
            isSelected = true
            updateTabGradient(this)
        }
        findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface).setOnClickListener {
            // The two tabs are mutually exclusive. Both gradients are redrawn because both
            // selection states change, and INVISIBLE keeps each list's space in the layout.
            if (!findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface).isSelected) {
                findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface).isSelected = true
                findViewById<QMUIAlphaTextView>(R.id.qtv_text_color).isSelected = false
                updateTabGradient(findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface))
                updateTabGradient(findViewById<QMUIAlphaTextView>(R.id.qtv_text_color))
                findViewById<RecyclerView>(R.id.recycler_text_typeface).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recycler_text_color).visibility = View.INVISIBLE
            }
        }
        findViewById<QMUIAlphaTextView>(R.id.qtv_text_color).setOnClickListener {
            if (!findViewById<QMUIAlphaTextView>(R.id.qtv_text_color).isSelected) {
                findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface).isSelected = false
                findViewById<QMUIAlphaTextView>(R.id.qtv_text_color).isSelected = true
                updateTabGradient(findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface))
                updateTabGradient(findViewById<QMUIAlphaTextView>(R.id.qtv_text_color))
                findViewById<RecyclerView>(R.id.recycler_text_typeface).visibility = View.INVISIBLE
                findViewById<RecyclerView>(R.id.recycler_text_color).visibility = View.VISIBLE
            }
        }

        // Cancelling discards the sticker and re-shows the unchanged mBitmap.
        findViewById<QMUIAlphaImageButton>(R.id.qib_text_cancel).setOnClickListener {
            resetTextSticker()
            findViewById<ImageViewTouch>(R.id.image_edit).setImageBitmap(mBitmap)
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_text_sure).setOnClickListener {
            applyTextStickers()
        }

        // Every edit in the input box is mirrored to the sticker as its text.
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                findViewById<TextStickerView>(R.id.text_sticker_panel).setText(findViewById<EditText>(R.id.et_content).text.toString())
            }
        })
        findViewById<TextStickerView>(R.id.text_sticker_panel).setText("输入文字")
        // Links the sticker to the input box so the view can refer back to the field.
        findViewById<TextStickerView>(R.id.text_sticker_panel).setEditText(findViewById(R.id.et_content))
    }

    /**
     * 初始化涂鸦面板。
     */
    private fun initGraffitiPanel() {
        findViewById<SeekBar>(R.id.seekbar_graffiti).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // The width is applied only when the drag ends. Progress maps to width + 10, so
            // progress 0 gives width 10 and progress 15 gives 25; it goes to the eraser or the pen
            // depending on the current mode.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (findViewById<PaintView>(R.id.paint_panel).isEraser()) {
                    findViewById<PaintView>(R.id.paint_panel).eraserWidth =
                        findViewById<SeekBar>(R.id.seekbar_graffiti).progress + 10f
                } else {
                    findViewById<PaintView>(R.id.paint_panel).paintWidth =
                        findViewById<SeekBar>(R.id.seekbar_graffiti).progress + 10f
                }
            }
        })

        val graffitiColorAdapter = GraffitiColorAdapter()
        graffitiColorAdapter.setOnItemClickListener { _, _, position ->
            if (graffitiColorAdapter.selectPosition(position)) {
                findViewById<PaintView>(R.id.paint_panel).setColor(graffitiColorAdapter.getItem(position))
            }
        }
        findViewById<RecyclerView>(R.id.recycler_graffiti_color).apply {
            layoutManager = LinearLayoutManager(this@DrawImage1Activity, RecyclerView.HORIZONTAL, false)
            adapter = graffitiColorAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // The pen starts selected. Pressing pen or eraser swaps the two icons and selection
        // states, switches the PaintView mode, and moves the seekbar back to that tool's width
        // minus 10 (a paintWidth of 25 shows as progress 15).
        findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_p).apply {
            isSelected = true
            setOnClickListener {
                if (!findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_p).isSelected) {
                    findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_p).isSelected = true
                    findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_p).setImageResource(wonderful.flower.com.language.R.mipmap.draw_graffiti_p_s)
                    findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_e).isSelected = false
                    findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_e).setImageResource(wonderful.flower.com.language.R.mipmap.draw_graffiti_e)
                    findViewById<PaintView>(R.id.paint_panel).setEraser(false)
                    findViewById<SeekBar>(R.id.seekbar_graffiti).progress =
                        findViewById<PaintView>(R.id.paint_panel).paintWidth.toInt() - 10
                }
            }
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_e).setOnClickListener {
            if (!findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_e).isSelected) {
                findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_p).isSelected = false
                findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_p).setImageResource(wonderful.flower.com.language.R.mipmap.draw_graffiti_p)
                findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_e).isSelected = true
                findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_e).setImageResource(wonderful.flower.com.language.R.mipmap.draw_graffiti_e_s)
                findViewById<PaintView>(R.id.paint_panel).setEraser(true)
                findViewById<SeekBar>(R.id.seekbar_graffiti).progress =
                    findViewById<PaintView>(R.id.paint_panel).eraserWidth.toInt() - 10
            }
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_cancel).setOnClickListener {
            // Cancel only hides the paint layer and slides the panel out; mBitmap is left as it
            // was.
            findViewById<PaintView>(R.id.paint_panel).setVisibility(View.GONE)
            restoreImageView(findViewById(R.id.cl_graffiti))
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_sure).setOnClickListener {
            applyGraffiti()
        }
    }

    private fun initPanels() {
        initGraffitiPanel()
        initTextEditPanel()
    }

    /**
     * 1 shows the paint layer with the graffiti panel, 2 shows the sticker with the text panel,
     * and 3 opens the single-picture picker. Any other value does nothing.
     */
    private fun switchPanel(mode: Int) {
        when (mode) {
            1 -> {
                findViewById<PaintView>(R.id.paint_panel).setVisibility(View.VISIBLE)
                showPanel(findViewById(R.id.cl_graffiti))
            }
            2 -> {
                findViewById<TextStickerView>(R.id.text_sticker_panel).setVisibility(View.VISIBLE)
                showPanel(findViewById(R.id.cl_text))
            }
            3 -> {
                pickMediaLauncher?.let {
                    val options = PickerMediaParameter().apply {
                        picture()
                        requestCode(1)
                    }
                    it.launch(options)
                }
            }
        }
    }

    private fun showPanel(panel: View) {
        // Resets the view to the committed image and turns off zoom. The display matrix read later
        // by renderEditedBitmap then matches what the user sees while drawing, and undo/redo is
        // locked until the panel closes.
        findViewById<ImageViewTouch>(R.id.image_edit).setImageBitmap(mBitmap)
        findViewById<ImageViewTouch>(R.id.image_edit).setScaleEnabled(false)
        mRedoUndoController.setButtonsEnabled(false)
        QMUIViewHelper.slideIn(panel, 200, null, true, QMUIDirection.BOTTOM_TO_TOP)
    }

    private fun restoreImageView(panel: View) {
        // Reverses showPanel: resets modeIndex, re-enables zoom and undo/redo, and slides the
        // given panel down.
        modeIndex = 0
        findViewById<ImageViewTouch>(R.id.image_edit).visibility = View.VISIBLE
        findViewById<ImageViewTouch>(R.id.image_edit).setScaleEnabled(true)
        mRedoUndoController.setButtonsEnabled(true)
        QMUIViewHelper.slideOut(panel, 200, null, true, QMUIDirection.TOP_TO_BOTTOM)
    }

    /**
     * Worker-thread flow: take the translate and scale parts of the inverse display matrix, apply
     * them to the canvas, and draw the paint layer's bitmap in view coordinates so it lands in
     * image pixels. The result is then committed with history on the UI thread.
     */
    private fun applyGraffiti() {
        showLoading("正在创作...")
        thread {
            renderEditedBitmap { canvas, matrix, mutableBitmap ->
                val matrixValueTemp = FloatArray(9)
                matrix.getValues(matrixValueTemp)
                // Translation is truncated to whole pixels; rotation and skew entries of the
                // matrix are not used.
                val x = matrixValueTemp[Matrix.MTRANS_X].toInt()
                val y = matrixValueTemp[Matrix.MTRANS_Y].toInt()
                val scaleX = matrixValueTemp[Matrix.MSCALE_X]
                val scaleY = matrixValueTemp[Matrix.MSCALE_Y]
                canvas.save()
                canvas.translate(x.toFloat(), y.toFloat())
                canvas.scale(scaleX, scaleY)
                // A null paint bitmap still yields a result; it is just an unchanged copy of
                // mBitmap.
                if (findViewById<PaintView>(R.id.paint_panel).paintBit != null) {
                    canvas.drawBitmap(findViewById<PaintView>(R.id.paint_panel).paintBit, 0f, 0f, null)
                }
                canvas.restore()
                resultBitmap = mutableBitmap
                runOnUiThread {
                    hideLoading()
                    setBitmapWithHistory(resultBitmap, true)
                    findViewById<PaintView>(R.id.paint_panel).setVisibility(View.GONE)
                    restoreImageView(findViewById(R.id.cl_graffiti))
                }
            }
        }
    }

    /**
     * Uses the same mapping as applyGraffiti, but draws the sticker's text with its own position,
     * scale and rotation. The sticker is reset before the new bitmap is committed with history.
     */
    private fun applyTextStickers() {
        showLoading("")
        thread {
            renderEditedBitmap { canvas, matrix, mutableBitmap ->
                val matrixValueTemp = FloatArray(9)
                matrix.getValues(matrixValueTemp)
                val x = matrixValueTemp[Matrix.MTRANS_X].toInt()
                val y = matrixValueTemp[Matrix.MTRANS_Y].toInt()
                val scaleX = matrixValueTemp[Matrix.MSCALE_X]
                val scaleY = matrixValueTemp[Matrix.MSCALE_Y]
                canvas.save()
                canvas.translate(x.toFloat(), y.toFloat())
                canvas.scale(scaleX, scaleY)
                findViewById<TextStickerView>(R.id.text_sticker_panel).drawText(
                    canvas,
                    findViewById<TextStickerView>(R.id.text_sticker_panel).layout_x,
                    findViewById<TextStickerView>(R.id.text_sticker_panel).layout_y,
                    findViewById<TextStickerView>(R.id.text_sticker_panel).mScale,
                    findViewById<TextStickerView>(R.id.text_sticker_panel).mRotateAngle
                )
                canvas.restore()
                resultBitmap = mutableBitmap
                runOnUiThread {
                    hideLoading()
                    resetTextSticker()
                    setBitmapWithHistory(resultBitmap, true)
                }
            }
        }
    }

    /**
     * Setting the input box to the placeholder also sets the sticker text through the text
     * watcher, so the next open starts from "输入文字".
     */
    private fun resetTextSticker() {
        restoreImageView(findViewById(R.id.cl_text))
        findViewById<TextStickerView>(R.id.text_sticker_panel).clearTextContent()
        findViewById<TextStickerView>(R.id.text_sticker_panel).resetView()
        findViewById<EditText>(R.id.et_content).setText("输入文字")
        findViewById<TextStickerView>(R.id.text_sticker_panel).setVisibility(View.GONE)
    }

    /**
     * Every image change passes through here: a bitmap from Bitmap.createBitmap becomes mBitmap
     * and is shown fitted to the screen.
     */
    private fun setEditBitmap(bitmap: Bitmap) {
        mBitmap = Bitmap.createBitmap(bitmap)
        findViewById<ImageViewTouch>(R.id.image_edit).setImageBitmap(mBitmap)
        findViewById<ImageViewTouch>(R.id.image_edit).setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
    }

    private object DismissDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }

    private object CancelDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }

    /**
     * 更新编辑中的图片；isHistory 为 true 时同时记入撤销/重做记录。
     */
    fun setBitmapWithHistory(bitmap: Bitmap?, isHistory: Boolean) {
        // A null bitmap is ignored, and passing the current mBitmap does nothing, so no duplicate
        // history entry is created.
        val targetBitmap = bitmap ?: return
        if (mBitmap != targetBitmap) {
            if (isHistory) {
                mRedoUndoController.setBitmap(targetBitmap)
            }
            setEditBitmap(targetBitmap)
        }
    }

    /**
     * Colours a tab's text with a top-to-bottom gradient over its height: purple to pink when
     * selected, plain white otherwise.
     */
    private fun updateTabGradient(textView: TextView) {
        val shader = if (textView.isSelected) {
            LinearGradient(
                0f, 0f, 0f, textView.height.toFloat(),
                intArrayOf(Color.parseColor("#6330EA"), Color.parseColor("#DA44B9")),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                0f, 0f, 0f, textView.height.toFloat(),
                intArrayOf(Color.WHITE, Color.WHITE),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        }
        textView.paint.shader = shader
    }

    /**
     * 复制当前图片为可绘制的位图，连同图片显示矩阵的逆矩阵交给 block 绘制。
     */
    private fun renderEditedBitmap(block: (Canvas, Matrix, Bitmap) -> Unit) {
        val imageMatrix = findViewById<ImageViewTouch>(R.id.image_edit).imageViewMatrix
        val bitmapCopy = Bitmap.createBitmap(mBitmap)
        // Canvas needs a mutable bitmap, so the image is copied as mutable ARGB_8888 and drawing
        // never touches mBitmap directly. Example: shown at scale 2 with offset (100, 50), the
        // inverse has scale 0.5 and offset (-50, -25), so view point (300, 250) maps to image
        // pixel (100, 100).
        val mutableBitmap = bitmapCopy.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(mutableBitmap)
        val matrixValueTemp = FloatArray(9)
        imageMatrix.getValues(matrixValueTemp)
        val inverse = Matrix3(matrixValueTemp).inverseMatrix()
        val mapMatrix = Matrix().apply {
            setValues(inverse.getValues())
        }
        block(canvas, mapMatrix, mutableBitmap)
    }

}
