package app.util

import com.ixritro.photoeditor.photowrap.R

/** The view ids that the home screen and the editor read, each the R.id of the same name. */
object ViewIds {
    val photowrapBtnImg = R.id.photowrapBtnImg
    val glittereffectBtnImg = R.id.glittereffectBtnImg
    val savedgalleryBtnImg = R.id.savedgalleryBtnImg
    val ratingBtnImg = R.id.ratingBtnImg
    val shareBtnImg = R.id.shareBtnImg
    val feedbackBtnImg = R.id.feedbackBtnImg
    val photowrapBtn = R.id.photowrapBtn
    val glittereffectBtn = R.id.glittereffectBtn
    val savedgalleryBtn = R.id.savedgalleryBtn
    val feedbackBtn = R.id.feedbackBtn
    val ratingBtn = R.id.ratingBtn
    val shareBtn = R.id.shareBtn
    val moreapps = R.id.moreapps
    val appsRecyclerView = R.id.appsRecyclerView
    val border = R.id.border
    val adView = R.id.adView
    val layoutforsaving = R.id.layoutforsaving
    val border_Layout = R.id.border_Layout
    val buttonslayout = R.id.buttonslayout
    val photoBtn = R.id.photoBtn
    val refreshBtn = R.id.refreshBtn
    val borderBtn = R.id.borderBtn
    val saveBtn = R.id.saveBtn
    val borderRecyclerview = R.id.borderRecyclerview
    val view = R.id.view
}
