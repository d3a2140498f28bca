/*
 * Binds one chat file attachment, held in a ChatMessageContent model, to six views: a root layout,
 * three image views, a description text and a file icon. Eleven LiveData values of the model are
 * registered under local field ids 0 to 10, and a change to one makes onFieldChange set a matching
 * bit in dirtyFlags. A new model through setViewModel, or a call to invalidateAll, sets a bit that
 * marks every model value for rereading, and both request a rebind. executeBindings then takes and
 * clears the flags under the object lock, reads only the values whose bits are set, and writes the
 * results to the views that depend on them.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import adapters.ImageBindingAdapter;
import adapters.TextBindingAdapter;
import cc.cans.canscloud.R;
import chat.ChatMessageContent;
import resources.DrawableLoader;
import app.device.BindingAdapters;

/**
 * The low bits of dirtyFlags each stand for one observed value (0x1 to 0x400), 0x800 for a new
 * model and 0x1000 for a full rebind; higher bits are only ORed into executeBindings' local copy
 * to record which branch a condition took, so later steps know which values still need reading.
 */
public class ChatFileItemBinding extends SettingsBinding {

    /**
     * Null, so no views beyond the tagged ones are passed to mapBindings for lookup by id.
     */
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts at -1, every bit dirty, until the constructor's invalidateAll overwrites it with
     * 0x1000; after construction it is read and written only inside synchronized (this) blocks.
     */
    private long dirtyFlags = -1;

    private final ImageView firstImage;

    private final ImageView secondImage;

    private final ImageView thirdImage;

    private final TextView descriptionText;

    private final ImageView fileIcon;

    /**
     * Null because no other binding layouts are included.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private final RelativeLayout rootLayout;
    
    /**
     * Collects the six bound views of root into an array, indexes 0 to 5, for the private
     * constructor.
     */
    public ChatFileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 6, includes, viewsWithIds));
    }

    private ChatFileItemBinding(DataBindingComponent bindingComponent, View root,
                     Object[] bindings) {
        // 11 is the number of observable slots the superclass tracks, matching local field ids 0
        // to 10 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 11);
        // The casts assume index 0 is a RelativeLayout, 1 to 3 ImageViews, 4 a TextView and 5 an
        // ImageView; a layout with another order throws ClassCastException here.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[2];
        this.secondImage.setTag(null);
        this.thirdImage = (ImageView) bindings[3];
        this.thirdImage.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.fileIcon = (ImageView) bindings[5];
        this.fileIcon.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Forces a first full bind; without it the views keep their layout values until some
        // observed value changes.
        invalidateAll();
    }

    /**
     * Sets bit 0x40, the audio flag. Only fieldId 0, the id a whole-value change arrives with,
     * marks the bit and returns true so a rebind follows; any other id returns false. The handlers
     * below follow the same pattern with their own bit.
     */
    private boolean onChangeContentModelIsAudio(MutableLiveData<Boolean> contentModelIsAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8: the document flag, which executeBindings reads from isDownloadable().
     */
    private boolean onChangeContentModelIsDocument(MutableLiveData<Boolean> contentModelIsDocument, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1: the file name, used only as the file icon's content description.
     */
    private boolean onChangeContentModelFileName(MutableLiveData<String> contentModelFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80: the path loaded into the first image.
     */
    private boolean onChangeContentModelPath(MutableLiveData<String> contentModelPath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400: the description text, read from getFileSize().
     */
    private boolean onChangeContentModelDescription(MutableLiveData<String> contentModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200: the generic-file flag, read only when the content is none of document, pdf or
     * audio.
     */
    private boolean onChangeContentModelIsGenericFile(MutableLiveData<Boolean> contentModelIsGenericFile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100: the image flag, which drives the first image's visibility and the picture icon.
     */
    private boolean onChangeContentModelIsImage(MutableLiveData<Boolean> contentModelIsImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10: description visibility, read from getShowFileSize().
     */
    private boolean onChangeContentModelIsDescriptionVisible(MutableLiveData<Boolean> contentModelIsDescriptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2: the pdf flag, which affects both the icon's visibility and its drawable.
     */
    private boolean onChangeContentModelIsPdf(MutableLiveData<Boolean> contentModelIsPdf, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20: the video flag, which toggles the second and third images and takes the icon
     * drawable.
     */
    private boolean onChangeContentModelIsVideo(MutableLiveData<Boolean> contentModelIsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4: the thumbnail bitmap shown in the second image.
     */
    private boolean onChangeContentModelThumbnail(MutableLiveData<Bitmap> contentModelThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are replaced by 0x1000, which is part of the mask
            // guarding every value read in the first stage of executeBindings, so all of them are
            // reread.
            dirtyFlags = 0x1000;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including one set by a change that has not been bound
            // yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the id under which executeBindings registers that LiveData,
        // so each cast meets the type registered for it.
        switch (localFieldId) {
            case 0:
                return onChangeContentModelFileName((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeContentModelIsPdf((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeContentModelThumbnail((MutableLiveData<Bitmap>) object, fieldId);
            case 3:
                return onChangeContentModelIsDocument((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeContentModelIsDescriptionVisible((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeContentModelIsVideo((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeContentModelIsAudio((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeContentModelPath((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeContentModelIsImage((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeContentModelIsGenericFile((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeContentModelDescription((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 44 is the id of the contentModel variable
        if (44 == variableId) {
            // Any non-null value that is not a ChatMessageContent makes this cast throw
            // ClassCastException; null passes and clears the model.
            setViewModel((ChatMessageContent) variable);
        }
        else {
            // Any other id returns false to report that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChatMessageContent ViewModel) {
        // Only the reference is stored; the model's LiveData are read and registered on the next
        // executeBindings.
        this.contentModel = ViewModel;
        synchronized (this) {
            // Bit 0x800 is part of every first-stage mask, so a new model rereads every model
            // value; unlike 0x1000 it does not reapply the fixed scale types.
            dirtyFlags |= 0x800;
        }
        // Notifies observers of this binding that variable 44 changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }


    /**
     * Executes on data change.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during the bind
        // sets fresh bits for the next pass; from here on dirtyFlags is the local copy, and bits
        // ORed into it below never reach the field.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass works on one model even if setViewModel runs meanwhile.
        final ChatMessageContent contentModel = this.contentModel;
        float fileIconSize;
        float firstImageSize;
        boolean isImage;
        Boolean isImageValue;
        int videoVisibility;
        Bitmap thumbnail;
        String path;
        int firstImageVisibility;
        boolean isVideo;
        boolean isDocument;
        float secondImageSize;
        LiveData<Boolean> isImageData;
        String fileName;
        String description;
        int descriptionVisibility;

        // False only when no bit from 0x1 to 0x1000 is set; every value then takes its default in
        // the else branch.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Mask 0x1801: the file name bit, a new model or a full rebind.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<String> fileNameData;
                if (contentModel != null) {
                    // read contentModel.fileName
                    fileNameData = contentModel.getFileName();
                } else {
                    fileNameData = null;
                }
                // Moves the id 0 observer to the current model's LiveData, so later changes reach
                // onChangeContentModelFileName; a null model leaves nothing observed under that
                // id.
                updateLiveDataRegistration(0, fileNameData);
                if (fileNameData != null) {
                    fileName = fileNameData.getValue();
                } else {
                    fileName = null;
                }
            } else {
                fileName = null;
            }

            // Mask 0x1804: the thumbnail bit, a new model or a full rebind.
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<Bitmap> thumbnailData;
                if (contentModel != null) {
                    // read contentModel.thumbnail
                    thumbnailData = contentModel.getThumbnail();
                } else {
                    thumbnailData = null;
                }
                updateLiveDataRegistration(2, thumbnailData);
                if (thumbnailData != null) {
                    thumbnail = thumbnailData.getValue();
                } else {
                    thumbnail = null;
                }
            } else {
                thumbnail = null;
            }

            // Mask 0x1a4a joins every bit that can change the file icon's visibility: pdf,
            // document, audio, generic file, new model and full rebind.
            long fileIconFlags = dirtyFlags & 0x1a4aL;
            if (fileIconFlags != 0) {
                LiveData<Boolean> isDocumentData;
                if (contentModel != null) {
                    // read contentModel.isDocument
                    isDocumentData = contentModel.isDownloadable();
                } else {
                    isDocumentData = null;
                }
                updateLiveDataRegistration(3, isDocumentData);
                // safeUnbox turns a null model, null LiveData or null value into false.
                isDocument = ViewDataBinding.safeUnbox(isDocumentData != null ? isDocumentData.getValue() : null);
                // 0x80000 (not a document) lets the pdf flag be read below; a document needs no
                // further check to show the icon.
                if (fileIconFlags != 0) {
                    if (isDocument) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                isDocument = false;
            }

            // Sizes are recomputed only for a new model or full rebind; isAlone() is not an
            // observed value, so its later changes alone do not resize the images.
            long sizeFlags = dirtyFlags & 0x1800L;
            if (sizeFlags != 0) {
                boolean myMessage;
                if (contentModel != null) {
                    // read contentModel.myMessage
                    myMessage = contentModel.isAlone();
                } else {
                    myMessage = false;
                }
                if (sizeFlags != 0) {
                    if (myMessage) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x1000000L | 0x100000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x800000L | 0x80000000L;
                    }
                }
                // read myMessage ? 0 : @dimen/chat_message_small_bubble_file_size
                secondImageSize = myMessage ? 0.0F : secondImage.getResources().getDimension(R.dimen.chat_message_small_bubble_file_size);
                // Example: with isAlone() true all three sizes are 0.0F; otherwise each takes the
                // chat_message_small_bubble_file_size dimension, in pixels, from its own view's
                // resources.
                fileIconSize = myMessage ? 0.0F : fileIcon.getResources().getDimension(R.dimen.chat_message_small_bubble_file_size);
                firstImageSize = myMessage ? 0.0F : firstImage.getResources().getDimension(R.dimen.chat_message_small_bubble_file_size);
            } else {
                firstImageSize = 0.0F;
                fileIconSize = 0.0F;
                secondImageSize = 0.0F;
            }

            // Mask 0x1810: the description-visibility bit, a new model or a full rebind.
            long descriptionFlags = dirtyFlags & 0x1810L;
            if (descriptionFlags != 0) {
                LiveData<Boolean> isDescriptionVisibleData;
                if (contentModel != null) {
                    // read contentModel.isDescriptionVisible
                    isDescriptionVisibleData = contentModel.getShowFileSize();
                } else {
                    isDescriptionVisibleData = null;
                }
                updateLiveDataRegistration(4, isDescriptionVisibleData);
                boolean isDescriptionVisible = ViewDataBinding.safeUnbox(isDescriptionVisibleData != null ? isDescriptionVisibleData.getValue() : null);
                if (descriptionFlags != 0) {
                    dirtyFlags |= isDescriptionVisible ? 0x400000L : 0x200000L;
                }
                // read contentModel.isDescriptionVisible ? View.VISIBLE : View.GONE
                if (!isDescriptionVisible) {
                    descriptionVisibility = View.GONE;
                } else {
                    descriptionVisibility = View.VISIBLE;
                }
            } else {
                // This default is never applied, since the view's visibility is only written under
                // the same mask.
                descriptionVisibility = View.VISIBLE;
            }

            // Mask 0x1962 also holds the pdf, audio and image bits, because the video flag decides
            // whether the video icon replaces the drawable, and its not-video bit 0x20000 lets the
            // image, pdf and audio icon checks run.
            if ((dirtyFlags & 0x1962L) != 0) {
                LiveData<Boolean> isVideoData;
                if (contentModel != null) {
                    // read contentModel.isVideo
                    isVideoData = contentModel.isVideo();
                } else {
                    isVideoData = null;
                }
                updateLiveDataRegistration(5, isVideoData);
                isVideo = ViewDataBinding.safeUnbox(isVideoData != null ? isVideoData.getValue() : null);
                // Records the visibility branch only when the video bit, a new model or a full
                // rebind is set.
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= isVideo ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1962L) != 0) {
                    // 0x20000 (not video) opens the later picture, pdf and audio icon checks;
                    // 0x40000 (video) needs none of them.
                    if (isVideo) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read contentModel.isVideo ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x1820L) != 0 && !isVideo) {
                    // Example: with isVideo false and a new model, the second and third images
                    // become GONE; with isVideo true they become VISIBLE.
                    videoVisibility = View.GONE;
                } else {
                    videoVisibility = View.VISIBLE;
                }
            } else {
                isVideo = false;
                videoVisibility = View.VISIBLE;
            }

            // Mask 0x1880: the path bit, a new model or a full rebind.
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<String> pathData;
                if (contentModel != null) {
                    // read contentModel.path
                    pathData = contentModel.getFilePath();
                } else {
                    pathData = null;
                }
                updateLiveDataRegistration(7, pathData);
                if (pathData != null) {
                    path = pathData.getValue();
                } else {
                    path = null;
                }
            } else {
                path = null;
            }

            // Mask 0x1900: the image bit, a new model or a full rebind.
            long imageFlags = dirtyFlags & 0x1900L;
            if (imageFlags != 0) {
                if (contentModel != null) {
                    // read contentModel.isImage
                    isImageData = contentModel.isImage();
                } else {
                    isImageData = null;
                }
                updateLiveDataRegistration(8, isImageData);
                if (isImageData != null) {
                    isImageValue = isImageData.getValue();
                } else {
                    isImageValue = null;
                }
                isImage = ViewDataBinding.safeUnbox(isImageValue);
                if (imageFlags != 0) {
                    dirtyFlags |= isImage ? 0x40000000L : 0x20000000L;
                }
                // Only for non-video content does the image flag matter for the icon; 0x2000000000
                // (not image) then opens the pdf and audio drawable checks.
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (isImage) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // read contentModel.isImage ? View.VISIBLE : View.GONE
                if (isImage) {
                    // The first image shows the path only for image content.
                    firstImageVisibility = View.VISIBLE;
                } else {
                    firstImageVisibility = View.GONE;
                }
            } else {
                isImageData = null;
                isImageValue = null;
                firstImageVisibility = View.VISIBLE;
                isImage = false;
            }

            // Mask 0x1c00: the description bit, a new model or a full rebind.
            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData<String> descriptionData;
                if (contentModel != null) {
                    // read contentModel.description
                    descriptionData = contentModel.getFileSize();
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(10, descriptionData);
                if (descriptionData != null) {
                    description = descriptionData.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
        } else {
            // Defaults for a pass with nothing pending; none reaches a view, because every view
            // update at the end is guarded by a bit.
            description = null;
            fileName = null;
            path = null;
            thumbnail = null;
            isImageData = null;
            isImageValue = null;
            videoVisibility = View.VISIBLE;
            firstImageVisibility = View.VISIBLE;
            firstImageSize = 0.0F;
            fileIconSize = 0.0F;
            secondImageSize = 0.0F;
            isDocument = false;
            descriptionVisibility = View.VISIBLE;
            isVideo = false;
            isImage = false;
        }

        // From here the branch bits set above choose which further values are read, so the pdf,
        // audio and generic-file flags are read only when earlier flags leave the icon undecided.
        Boolean isPdfValue;
        boolean isPdf;
        LiveData<Boolean> isPdfData;
        // 0x80000 means not a document and 0x20000 means not a video.
        if ((dirtyFlags & 0xa0000L) != 0) {
            // Pdf is read only for non-documents; for a document isPdf stays false here, and
            // isDocumentOrPdf below is true anyway.
            if ((dirtyFlags & 0x80000L) != 0) {
                if (contentModel != null) {
                    // read contentModel.isPdf
                    isPdfData = contentModel.isPdf();
                } else {
                    isPdfData = null;
                }
                updateLiveDataRegistration(1, isPdfData);
                if (isPdfData != null) {
                    isPdfValue = isPdfData.getValue();
                } else {
                    isPdfValue = null;
                }
                isPdf = ViewDataBinding.safeUnbox(isPdfValue);
                // Records pdf or not-pdf only for content that is neither video nor image;
                // 0x8000000000 (not pdf) then selects the audio or plain file drawable.
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if (isPdf) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                isPdfData = null;
                isPdfValue = null;
                isPdf = false;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // Rereads the image flag for non-video content when the image block above did not
                // run, such as when only the pdf bit changed; with a null model it falls back to
                // the earlier LiveData and value.
                LiveData<Boolean> isImageLiveData = contentModel != null ? contentModel.isImage() : isImageData;
                updateLiveDataRegistration(8, isImageLiveData);
                isImage = ViewDataBinding.safeUnbox(isImageLiveData != null ? isImageLiveData.getValue() : isImageValue);
                if ((dirtyFlags & 0x1900L) != 0) {
                    dirtyFlags |= isImage ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (isImage) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            }
        } else {
            isPdfData = null;
            isPdfValue = null;
            isPdf = false;
        }

        // Example: isDocument false and isPdf true give true; both false give false and set
        // 0x8000000, which lets the audio flag be read.
        long documentOrPdfFlags = dirtyFlags & 0x1a4aL;
        boolean isDocumentOrPdf;
        if (documentOrPdfFlags != 0) {
            if (isDocument) {
                isDocumentOrPdf = true;
            } else {
                isDocumentOrPdf = isPdf;
            }
            if (documentOrPdfFlags != 0) {
                if (isDocumentOrPdf) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            isDocumentOrPdf = false;
        }

        LiveData<Boolean> isAudioData;
        Boolean isAudioValue;
        boolean isAudio;
        // 0x2000000000 (neither video nor image) needs the pdf flag for the drawable; 0x8000000
        // (neither document nor pdf) needs the audio flag for visibility.
        if ((dirtyFlags & 0x2008000000L) != 0) {
            long pdfFlags = dirtyFlags & 0x2000000000L;
            if (pdfFlags != 0) {
                // Rereads the pdf flag for non-video, non-image content, which also covers a
                // document that skipped the read above, since the drawable depends on it whatever
                // the document flag says.
                LiveData<Boolean> isPdfLiveData = contentModel != null ? contentModel.isPdf() : isPdfData;
                updateLiveDataRegistration(1, isPdfLiveData);
                isPdf = ViewDataBinding.safeUnbox(isPdfLiveData != null ? isPdfLiveData.getValue() : isPdfValue);
                if (pdfFlags != 0) {
                    if (isPdf) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (contentModel != null) {
                    // read contentModel.isAudio
                    isAudioData = contentModel.isAudio();
                } else {
                    isAudioData = null;
                }
                // Keeps the id 6 observer on the current audio LiveData, so an audio change
                // reaches onChangeContentModelIsAudio.
                updateLiveDataRegistration(6, isAudioData);
                if (isAudioData != null) {
                    isAudioValue = isAudioData.getValue();
                } else {
                    isAudioValue = null;
                }
                isAudio = ViewDataBinding.safeUnbox(isAudioValue);
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    dirtyFlags |= isAudio ? 0x4000000L : 0x2000000L;
                }
            } else {
                isAudioData = null;
                isAudioValue = null;
                isAudio = false;
            }
        } else {
            isAudioData = null;
            isAudioValue = null;
            isAudio = false;
        }

        // from here on isAudio also holds true for documents and pdf files
        long documentPdfOrAudioFlags = dirtyFlags & 0x1a4aL;
        if (documentPdfOrAudioFlags != 0) {
            if (isDocumentOrPdf) {
                isAudio = true;
            }
            if (documentPdfOrAudioFlags != 0) {
                // 0x200000000 (none of document, pdf or audio) is the only case in which the
                // generic-file flag is read.
                if (isAudio) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            isAudio = false;
        }

        // Base drawable for content that is neither video, image nor pdf.
        long audioIconFlags = dirtyFlags & 0x8000000000L;
        Drawable fileIconDrawable;
        if (audioIconFlags != 0) {
            if (contentModel != null) {
                isAudioData = contentModel.isAudio();
            }
            updateLiveDataRegistration(6, isAudioData);
            // Reads the audio LiveData again instead of using isAudio, which may now also be true
            // for documents and pdfs, so a plain document still gets the plain file icon.
            boolean audioFile = ViewDataBinding.safeUnbox(isAudioData != null ? isAudioData.getValue() : isAudioValue);
            if (audioIconFlags != 0) {
                dirtyFlags |= audioFile ? 0x4000000L : 0x2000000L;
            }
            Context contextFileIcon;
            int iconResource;
            // read contentModel.isAudio ? @drawable/file_audio : @drawable/file
            if (audioFile) {
                contextFileIcon = fileIcon.getContext();
                iconResource = R.drawable.file_audio;
            } else {
                contextFileIcon = fileIcon.getContext();
                iconResource = R.drawable.file;
            }
            fileIconDrawable = DrawableLoader.load(contextFileIcon, iconResource);
        } else {
            fileIconDrawable = null;
        }

        boolean showFileIcon;
        if ((dirtyFlags & 0x200000000L) != 0) {
            LiveData<Boolean> isGenericFileData;
            if (contentModel != null) {
                // read contentModel.isGenericFile
                isGenericFileData = contentModel.isGenericFile();
            } else {
                isGenericFileData = null;
            }
            updateLiveDataRegistration(9, isGenericFileData);
            // A null model or value counts as false, which hides the icon unless the audio step
            // set it.
            showFileIcon = ViewDataBinding.safeUnbox(isGenericFileData != null ? isGenericFileData.getValue() : null);
        } else {
            showFileIcon = false;
        }

        long fileIconVisibilityFlags = dirtyFlags & 0x1a4aL;
        int fileIconVisibility;
        if (fileIconVisibilityFlags != 0) {
            // Example: audio content makes showFileIcon true without reading the generic flag, so
            // the icon is VISIBLE; content with all four flags false ends GONE.
            if (isAudio) {
                showFileIcon = true;
            }
            if (fileIconVisibilityFlags != 0) {
                dirtyFlags |= showFileIcon ? 0x1000000000L : 0x800000000L;
            }
            if (!showFileIcon) {
                fileIconVisibility = View.GONE;
            } else {
                fileIconVisibility = View.VISIBLE;
            }
        } else {
            fileIconVisibility = View.VISIBLE;
        }

        // read contentModel.isPdf ? @drawable/file_pdf : fileIconDrawable
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // The drawable is built in reverse priority: audio or plain file first, then pdf,
            // picture and video, each later check overriding the earlier one.
            if (isPdf) {
                fileIconDrawable = DrawableLoader.load(fileIcon.getContext(), R.drawable.file_pdf);
            }
        } else {
            // For video or image content the pdf step does not apply and the drawable is cleared
            // before the picture or video check sets it.
            fileIconDrawable = null;
        }
        // read contentModel.isImage ? @drawable/file_picture : fileIconDrawable
        if ((dirtyFlags & 0x20000L) != 0) {
            if (isImage) {
                fileIconDrawable = DrawableLoader.load(fileIcon.getContext(), R.drawable.file_picture);
            }
        } else {
            fileIconDrawable = null;
        }
        // 0x1962 holds the pdf, audio, image and video bits; the document and generic-file flags
        // change only the icon's visibility, not its drawable.
        long fileIconDrawableFlags = dirtyFlags & 0x1962L;
        // read contentModel.isVideo ? @drawable/file_video : fileIconDrawable
        Drawable contentModelIsVideoViewFile = fileIconDrawableFlags != 0
                ? (isVideo ? DrawableLoader.load(fileIcon.getContext(), R.drawable.file_video) : fileIconDrawable)
                : null;

        // batch finished
        if ((0x1800L & dirtyFlags) != 0) {
            // All three sizes come from the isAlone() check, so they change together.
            BindingAdapters.setImageSize(firstImage, firstImageSize);
            BindingAdapters.setImageSize(secondImage, secondImageSize);
            BindingAdapters.setImageSize(fileIcon, fileIconSize);
        }
        if ((0x1880L & dirtyFlags) != 0) {
            // loadImage also receives a null path, for example when the model is null.
            BindingAdapters.loadImage(firstImage, path);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            firstImage.setVisibility(firstImageVisibility);
        }
        if ((0x1000L & dirtyFlags) != 0) {
            // The scale type is constant, so it is set only on a full rebind, not when the model
            // changes.
            BindingAdapters.setScaleType(firstImage, ImageView.ScaleType.CENTER_CROP);
            BindingAdapters.setScaleType(secondImage, ImageView.ScaleType.CENTER_CROP);
        }
        if ((0x1804L & dirtyFlags) != 0) {
            // The thumbnail is null when the model or its value is null.
            BindingAdapters.setImageBitmap(secondImage, thumbnail);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // Both the second and third images follow the video flag.
            secondImage.setVisibility(videoVisibility);
            thirdImage.setVisibility(videoVisibility);
        }
        if ((0x1810L & dirtyFlags) != 0) {
            descriptionText.setVisibility(descriptionVisibility);
        }
        if ((0x1c00L & dirtyFlags) != 0) {
            // Text and visibility use separate bits, so a hidden description still gets its text
            // updated.
            TextBindingAdapter.setText(descriptionText, description);
        }
        // content descriptions need api level 4
        if ((0x1801L & dirtyFlags) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            // fileName may be null, which clears the icon's content description.
            fileIcon.setContentDescription(fileName);
        }
        if ((dirtyFlags & 0x1a4aL) != 0) {
            // Visible for document, pdf, audio or generic-file content, GONE otherwise.
            fileIcon.setVisibility(fileIconVisibility);
        }
        if (fileIconDrawableFlags != 0) {
            // Example: non-video, non-image pdf content ends with file_pdf; the same content with
            // pdf false and audio true ends with file_audio.
            ImageBindingAdapter.setImageDrawable(fileIcon, contentModelIsVideoViewFile);
        }
    }

}
