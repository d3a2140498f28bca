/*
 * Keeps one file row's views in step with a ChatMessageContent model. Each observed LiveData is
 * registered under a fixed local id, and a change to it, a new model from setViewModel or a call
 * to invalidateAll sets bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock and re-reads only the LiveData whose masks are hit. It records which side of each boolean
 * test was taken, so later tests read a value only when it can still change the result. It then
 * pushes the thumbnail path and visibility, the play views, the size text and the file icon's
 * drawable, description and visibility.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapters.ImageBindingAdapter;
import adapters.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import cc.cans.canscloud.R;
import chat.ChatMessageContent;
import resources.DrawableLoader;
import app.device.BindingAdapters;

/**
 * Binds one file row (thumbnail, play button, overlay, size text and type icon) from the
 * ChatMessageContent held in viewModel. Bits 0x1 to 0x400 follow localFieldId 0 to 10, 0x800 marks a
 * new model and 0x1000 a full rebind. Higher bits record which side of each condition was taken.
 */
public class FileItemBinding2 extends ViewModelBindingBase {

    /**
     * With no included layouts and no id-only views, mapBindings fills the six view slots from the
     * layout's binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // one bit per observed field and per resolved branch; -1 until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    private final ImageView fileIcon;
    /**
     * Shows the thumbnail bitmap and shares the video-driven visibility with playOverlay.
     */
    private final ImageView playButton;
    private final ImageView playOverlay;
    /**
     * Loaded from the file path and visible only when the isImage() value is true.
     */
    private final ImageView thumbnail;
    private final RelativeLayout rootLayout;
    private final TextView sizeText;

    public FileItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The array length of 6 matches the indexes 0 to 5 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching localFieldId 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is captured.
        this.rootLayout.setTag(null);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.playButton = (ImageView) bindings[2];
        this.playButton.setTag(null);
        this.playOverlay = (ImageView) bindings[3];
        this.playOverlay.setTag(null);
        this.sizeText = (TextView) bindings[4];
        this.sizeText.setTag(null);
        this.fileIcon = (ImageView) bindings[5];
        this.fileIcon.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and schedules the first binding pass.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including branch bits, which are only ever set on the local copy
            // inside executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR is enough: 0x1000 is part of every mask tested in
            // executeBindings, so every value is re-read and every view updated.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 44 is the id of the model variable; any other id returns false so the caller knows it
        // was not handled here.
        if (44 == variableId) {
            // A variable that is not a ChatMessageContent fails the cast with ClassCastException.
            setViewModel((ChatMessageContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChatMessageContent ViewModel) {
        // A null model is accepted; executeBindings then resolves every LiveData to null, and
        // every value to null or false.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every data mask but not in the lone 0x1000 test, so a new model
            // refreshes all data without resetting the scale types.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id sets bit 1 << id. What sits at each id is fixed by the
        // updateLiveDataRegistration calls in executeBindings: for example, id 1 holds isPdf(), id
        // 3 holds isDownloadable(), and id 9 holds isGenericFile().
        switch (localFieldId) {
            case 0 :
                return onChangeFileName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeIsSelected((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeThumbnail((MutableLiveData<Bitmap>) object, fieldId);
            case 3 :
                return onChangeIsImage((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeIsPlaying((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeIsDownloading((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeFileType((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeIsPdf((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeIsVideo((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeFileSize((MutableLiveData<String>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is scheduled.
        return false;
    }

    private boolean onChangeFileName(MutableLiveData<String> ViewModelFileName, int fieldId) {
        // Only a fieldId of 0 marks the bit and returns true, which lets the base class schedule a
        // rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 holds the isPdf() LiveData; its bit 0x2 is in the icon visibility mask 0x1A4A and
     * the drawable mask 0x1962.
     */
    private boolean onChangeIsSelected(MutableLiveData<Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnail(MutableLiveData<Bitmap> ViewModelThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 holds isDownloadable(); its bit 0x8 is only in the icon visibility mask 0x1A4A.
     */
    private boolean onChangeIsImage(MutableLiveData<Boolean> ViewModelIsImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 holds getShowFileSize(); its bit 0x10 only drives sizeText visibility through
     * 0x1810.
     */
    private boolean onChangeIsPlaying(MutableLiveData<Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 holds isVideo(); its bit 0x20 is in the play-view mask 0x1820 and the drawable
     * mask 0x1962.
     */
    private boolean onChangeIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 holds isAudio(); its bit 0x40 is in both icon masks, 0x1A4A and 0x1962.
     */
    private boolean onChangeIsDownloading(MutableLiveData<Boolean> ViewModelIsDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 holds getFilePath(); its bit 0x80 triggers reloading the thumbnail image.
     */
    private boolean onChangeFileType(MutableLiveData<String> ViewModelFileType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPdf(MutableLiveData<Boolean> ViewModelIsPdf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 holds isGenericFile(); its bit 0x200 only affects icon visibility through 0x1A4A.
     */
    private boolean onChangeIsVideo(MutableLiveData<Boolean> ViewModelIsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileSize(MutableLiveData<String> ViewModelFileSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every getter below sees the same model even if setViewModel runs
        // meanwhile.
        ChatMessageContent currentViewModel = viewModel;
        Drawable noIcon = null;
        String fileName;
        Bitmap thumbnailBitmap;
        boolean isFile;
        int sizeTextVisibility;
        boolean isVideo;
        int videoVisibility;
        String imagePath;
        Boolean isImageValue;
        boolean isImage;
        int thumbnailVisibility;
        String fileSize;
        LiveData<Boolean> isImageData;

        // 0x1FFF covers the eleven field bits plus new-model and full-rebind; branch bits are only
        // added below, so this test decides whether any data must be read.
        if ((dirtyFlags & 0x1FFFL) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData<String> fileNameData = currentViewModel != null ? currentViewModel.getFileName() : null;
                // Moves the observer for slot 0 onto the current LiveData, or drops it when null,
                // so later changes come back through onFieldChange.
                updateLiveDataRegistration(0, fileNameData);
                fileName = fileNameData != null ? fileNameData.getValue() : null;
            } else {
                fileName = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData<Bitmap> thumbnailData = currentViewModel != null ? currentViewModel.getThumbnail() : null;
                updateLiveDataRegistration(2, thumbnailData);
                thumbnailBitmap = thumbnailData != null ? thumbnailData.getValue() : null;
            } else {
                thumbnailBitmap = null;
            }
            // isDownloadable() heads the OR chain that decides icon visibility, so it is read
            // whenever any of that chain's inputs changed.
            long isFileFlags = dirtyFlags & 0x1A4AL;
            if (isFileFlags != 0L) {
                LiveData<Boolean> isFileData = currentViewModel != null ? currentViewModel.isDownloadable() : null;
                updateLiveDataRegistration(3, isFileData);
                isFile = ViewDataBinding.safeUnbox(isFileData != null ? isFileData.getValue() : null);
                if (isFileFlags != 0L) {
                    // Only the false bit 0x20000 is tested later; it is what requires isPdf() to
                    // be read.
                    dirtyFlags |= isFile ? 0x40000L : 0x20000L;
                }
            } else {
                isFile = false;
            }
            long sizeVisibleFlags = dirtyFlags & 0x1810L;
            if (sizeVisibleFlags != 0L) {
                LiveData<Boolean> showFileSizeData = currentViewModel != null ? currentViewModel.getShowFileSize() : null;
                updateLiveDataRegistration(4, showFileSizeData);
                boolean showFileSize = ViewDataBinding.safeUnbox(showFileSizeData != null ? showFileSizeData.getValue() : null);
                if (sizeVisibleFlags != 0L) {
                    dirtyFlags |= showFileSize ? 0x100000L : 0x80000L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE; a null value unboxes to false, so sizeText
                // is hidden.
                sizeTextVisibility = showFileSize ? 0 : 8;
            } else {
                sizeTextVisibility = 0;
            }
            if ((dirtyFlags & 0x1962L) != 0L) {
                LiveData<Boolean> isVideoData = currentViewModel != null ? currentViewModel.isVideo() : null;
                updateLiveDataRegistration(5, isVideoData);
                isVideo = ViewDataBinding.safeUnbox(isVideoData != null ? isVideoData.getValue() : null);
                // Two bit pairs are kept: 0x2000/0x4000 for the play views and 0x8000/0x10000 for
                // the icon, where 0x8000 (not video) pulls in the image test.
                if ((dirtyFlags & 0x1820L) != 0L) {
                    dirtyFlags |= isVideo ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1962L) != 0L) {
                    dirtyFlags |= isVideo ? 0x10000L : 0x8000L;
                }
                // Example: with isVideo false and the play mask hit, the result is 8 and both play
                // views are hidden; otherwise they stay visible.
                videoVisibility = ((dirtyFlags & 0x1820L) != 0L && !isVideo) ? 8 : 0;
            } else {
                isVideo = false;
                videoVisibility = 0;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                LiveData<String> imagePathData = currentViewModel != null ? currentViewModel.getFilePath() : null;
                updateLiveDataRegistration(7, imagePathData);
                imagePath = imagePathData != null ? imagePathData.getValue() : null;
            } else {
                imagePath = null;
            }
            long isImageFlags = dirtyFlags & 0x1900L;
            if (isImageFlags != 0L) {
                isImageData = currentViewModel != null ? currentViewModel.isImage() : null;
                updateLiveDataRegistration(8, isImageData);
                isImageValue = isImageData != null ? isImageData.getValue() : null;
                isImage = ViewDataBinding.safeUnbox(isImageValue);
                if (isImageFlags != 0L) {
                    dirtyFlags |= isImage ? 0x4000000L : 0x2000000L;
                }
                // Within the not-video case, a false image value sets 0x80000000, which brings in
                // the pdf test for the icon.
                if ((dirtyFlags & 0x8000L) != 0L) {
                    dirtyFlags |= isImage ? 0x100000000L : 0x80000000L;
                }
                thumbnailVisibility = isImage ? 0 : 8;
            } else {
                isImageData = null;
                isImageValue = null;
                thumbnailVisibility = 0;
                isImage = false;
            }
            if ((dirtyFlags & 0x1C00L) != 0L) {
                LiveData<String> fileSizeData = currentViewModel != null ? currentViewModel.getFileSize() : null;
                updateLiveDataRegistration(10, fileSizeData);
                fileSize = fileSizeData != null ? fileSizeData.getValue() : null;
            } else {
                fileSize = null;
            }
        } else {
            fileSize = null;
            fileName = null;
            thumbnailBitmap = null;
            imagePath = null;
            isImageData = null;
            isImageValue = null;
            isVideo = false;
            isFile = false;
            thumbnailVisibility = 0;
            sizeTextVisibility = 0;
            videoVisibility = 0;
            isImage = false;
        }

        Boolean isPdfValue;
        boolean isPdf;
        LiveData<Boolean> isPdfData;
        // Only "not downloadable" (0x20000) or "not video" (0x8000) need the pdf or image values
        // outside the main block.
        if ((dirtyFlags & 0x28000L) != 0L) {
            if ((dirtyFlags & 0x20000L) != 0L) {
                isPdfData = currentViewModel != null ? currentViewModel.isPdf() : null;
                updateLiveDataRegistration(1, isPdfData);
                isPdfValue = isPdfData != null ? isPdfData.getValue() : null;
                isPdf = ViewDataBinding.safeUnbox(isPdfValue);
                if ((dirtyFlags & 0x80000000L) != 0L) {
                    dirtyFlags |= isPdf ? 0x400000000L : 0x200000000L;
                }
            } else {
                isPdfData = null;
                isPdfValue = null;
                isPdf = false;
            }
            // the image flag is also needed when the video branch falls through to the fallback icon
            if ((dirtyFlags & 0x8000L) != 0L) {
                if (currentViewModel != null) {
                    isImageData = currentViewModel.isImage();
                }
                updateLiveDataRegistration(8, isImageData);
                // When the LiveData is null, this falls back to the value captured in the main
                // block.
                isImage = ViewDataBinding.safeUnbox(isImageData != null ? isImageData.getValue() : isImageValue);
                if ((dirtyFlags & 0x1900L) != 0L) {
                    dirtyFlags |= isImage ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x8000L) != 0L) {
                    dirtyFlags |= isImage ? 0x100000000L : 0x80000000L;
                }
            }
        } else {
            isPdfData = null;
            isPdfValue = null;
            isPdf = false;
        }

        // the file icon is shown when any of the file, pdf, audio or other flags is set
        long fileOrPdfFlags = dirtyFlags & 0x1A4AL;
        boolean fileOrPdf;
        if (fileOrPdfFlags != 0L) {
            // Example: isFile true gives true without consulting pdf; when isFile is false,
            // 0x20000 was set, so isPdf was already read above.
            fileOrPdf = isFile ? true : isPdf;
            if (fileOrPdfFlags != 0L) {
                dirtyFlags |= fileOrPdf ? 0x1000000L : 0x800000L;
            }
        } else {
            fileOrPdf = false;
        }

        LiveData<Boolean> isAudioData;
        Boolean isAudioValue;
        boolean audioOrPrevious;
        // Entered when pdf decides the icon (not video, not image) or when audio decides
        // visibility (neither file nor pdf).
        if ((dirtyFlags & 0x80800000L) != 0L) {
            long pdfIconFlags = dirtyFlags & 0x80000000L;
            if (pdfIconFlags != 0L) {
                // Without a model, this reuses the LiveData taken earlier, if any.
                LiveData<Boolean> pdfData = currentViewModel != null ? currentViewModel.isPdf() : isPdfData;
                updateLiveDataRegistration(1, pdfData);
                isPdf = ViewDataBinding.safeUnbox(pdfData != null ? pdfData.getValue() : isPdfValue);
                if (pdfIconFlags != 0L) {
                    dirtyFlags |= isPdf ? 0x400000000L : 0x200000000L;
                }
            }
            // Audio is read only when file-or-pdf was false, since a true value already makes the
            // icon visible.
            if ((dirtyFlags & 0x800000L) != 0L) {
                isAudioData = currentViewModel != null ? currentViewModel.isAudio() : null;
                updateLiveDataRegistration(6, isAudioData);
                isAudioValue = isAudioData != null ? isAudioData.getValue() : null;
                audioOrPrevious = ViewDataBinding.safeUnbox(isAudioValue);
                if ((dirtyFlags & 0x200000000L) != 0L) {
                    dirtyFlags |= audioOrPrevious ? 0x400000L : 0x200000L;
                }
            } else {
                isAudioData = null;
                isAudioValue = null;
                audioOrPrevious = false;
            }
        } else {
            isAudioData = null;
            isAudioValue = null;
            audioOrPrevious = false;
        }
        long audioOrPreviousFlags = dirtyFlags & 0x1A4AL;
        if (audioOrPreviousFlags != 0L) {
            // After this, audioOrPrevious means file or pdf or audio.
            if (fileOrPdf) {
                audioOrPrevious = true;
            }
            if (audioOrPreviousFlags != 0L) {
                dirtyFlags |= audioOrPrevious ? 0x10000000L : 0x8000000L;
            }
        } else {
            audioOrPrevious = false;
        }

        // 0x200000000 is set only after video, image and pdf all tested false, so the choice here
        // is between the audio icon and the plain file icon.
        long audioIconFlags = dirtyFlags & 0x200000000L;
        Drawable fallbackIcon;
        if (audioIconFlags != 0L) {
            if (currentViewModel != null) {
                isAudioData = currentViewModel.isAudio();
            }
            updateLiveDataRegistration(6, isAudioData);
            boolean isAudio = ViewDataBinding.safeUnbox(isAudioData != null ? isAudioData.getValue() : isAudioValue);
            if (audioIconFlags != 0L) {
                dirtyFlags |= isAudio ? 0x400000L : 0x200000L;
            }
            Context context = fileIcon.getContext();
            int iconRes = isAudio ? R.drawable.file_audio : R.drawable.file;
            fallbackIcon = DrawableLoader.load(context, iconRes);
        } else {
            fallbackIcon = null;
        }

        boolean otherOrPrevious;
        // 0x8000000 means none of file, pdf or audio was true, so the generic-file flag decides.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            LiveData<Boolean> isOtherFileData = currentViewModel != null ? currentViewModel.isGenericFile() : null;
            updateLiveDataRegistration(9, isOtherFileData);
            otherOrPrevious = ViewDataBinding.safeUnbox(isOtherFileData != null ? isOtherFileData.getValue() : null);
        } else {
            otherOrPrevious = false;
        }
        long fileIconVisibilityFlags = dirtyFlags & 0x1A4AL;
        int fileIconVisibility;
        if (fileIconVisibilityFlags != 0L) {
            if (audioOrPrevious) {
                otherOrPrevious = true;
            }
            if (fileIconVisibilityFlags != 0L) {
                dirtyFlags |= otherOrPrevious ? 0x40000000L : 0x20000000L;
            }
            // Example: all four flags false gives 8 and the icon is hidden; any one true gives 0.
            fileIconVisibility = otherOrPrevious ? 0 : 8;
        } else {
            fileIconVisibility = 0;
        }

        // icon priority: video, picture, pdf, audio, generic file
        if ((dirtyFlags & 0x80000000L) != 0L) {
            // Later assignments override earlier ones, so a higher-priority match wins. Example:
            // not video, image false, pdf true leaves fallbackIcon null at the audio step, then
            // loads the pdf icon here.
            if (isPdf) {
                fallbackIcon = DrawableLoader.load(fileIcon.getContext(), R.drawable.file_pdf);
            }
        } else {
            // Reached only when the not-image branch was never taken, in which case no fallback
            // was loaded either.
            fallbackIcon = null;
        }
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (isImage) {
                fallbackIcon = DrawableLoader.load(fileIcon.getContext(), R.drawable.file_picture);
            }
        } else {
            fallbackIcon = null;
        }
        long fileIconDrawableFlags = dirtyFlags & 0x1962L;
        // noIcon is only used when the mask is clear, and then the drawable is not applied.
        Drawable fileIconDrawable = fileIconDrawableFlags != 0L
                ? (isVideo ? DrawableLoader.load(fileIcon.getContext(), R.drawable.file_video) : fallbackIcon)
                : noIcon;

        if ((dirtyFlags & 0x1880L) != 0L) {
            // The thumbnail view is filled from the file path, not from the bitmap LiveData.
            BindingAdapters.loadImage(this.thumbnail, imagePath);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            this.thumbnail.setVisibility(thumbnailVisibility);
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            // Applied only on a full rebind, since scale type does not depend on the model.
            BindingAdapters.setScaleType(this.thumbnail, ImageView.ScaleType.CENTER_CROP);
            BindingAdapters.setScaleType(this.playButton, ImageView.ScaleType.CENTER_CROP);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // The bitmap from getThumbnail() goes to playButton.
            BindingAdapters.setImageBitmap(this.playButton, thumbnailBitmap);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            this.playButton.setVisibility(videoVisibility);
            this.playOverlay.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.sizeText.setVisibility(sizeTextVisibility);
        }
        if ((dirtyFlags & 0x1C00L) != 0L) {
            TextBindingAdapter.setText(this.sizeText, fileSize);
        }
        // The file name becomes the icon's content description, guarded by a build SDK level of at
        // least 4.
        if ((dirtyFlags & 0x1801L) != 0L && getBuildSdkInt() >= 4) {
            this.fileIcon.setContentDescription(fileName);
        }
        if ((dirtyFlags & 0x1A4AL) != 0L) {
            this.fileIcon.setVisibility(fileIconVisibility);
        }
        if (fileIconDrawableFlags != 0L) {
            // Applied under the same mask as the priority chain that chose fileIconDrawable.
            ImageBindingAdapter.setImageDrawable(this.fileIcon, fileIconDrawable);
        }
    }

}
