/*
 * Binds one chat message's file attachment views (file image, video thumbnail with play icon, file
 * name, caption, download progress and an included voice-record cell) to the LiveData values of a
 * ChatMessageContent view model. Each LiveData change, new view model or new long-click listener
 * sets a bit in dirtyFlags and requests a rebind. executeBindings then takes a snapshot of those
 * bits, reads only the values they affect and pushes the results into the views. Visibility turns
 * on whether the content is downloadable, and four click handlers route through onClick to the
 * view model's openFile and download.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import chat.ChatMessageContent;
import resources.DrawableLoader;
import app.device.BindingAdapters;
import cc.cans.canscloud.R;

/**
 * The model and longClickListener fields used below are not declared here, so they come from
 * LongClickBinding; ClickHandler instances call back into onClick with their own numeric id.
 */
public class ChatMessageVoiceRecordBinding extends LongClickBinding implements ClickHandler.ClickCallback {
    /**
     * Describes the single included layout; it is set up once in the static block and shared by
     * every instance.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Stays null, so mapBindings finds views only through their binding tags, with no id lookup.
     */
    private static final SparseIntArray viewsWithIds;
    private final ImageView fileImage;
    private final View.OnClickListener fileImageClickListener;
    private final View.OnClickListener fileNameClickListener;
    private final TextView fileNameView;
    private final TextView captionView;
    private final View.OnClickListener captionClickListener;
    private final RelativeLayout progressLayout;
    private final CircularProgressIndicator progressIndicator;
    private final TextView statusView;
    private final ImageView thumbnailImage;
    private final View.OnClickListener thumbnailClickListener;
    private final ImageView playIcon;
    private final LinearLayout infoLayout;
    private final RelativeLayout rootLayout;
    /**
     * Child binding for the included voice-record cell; its pending state, invalidation and
     * lifecycle owner are forwarded from this binding.
     */
    private final ContactItemBinding8 voiceRecordContent;
    /**
     * Low bits 0x1 to 0x1000 mark the thirteen observed LiveData fields, 0x2000 a new view model,
     * 0x4000 a new long-click listener and 0x8000 a full refresh. The -1 from the initializer is
     * replaced by 0x8000 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        // Eleven bound views are mapped. Slot 0, the root, hosts the include, whose binding lands
        // in slot 10 and is inflated from chat_message_voice_record_content_cell.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"chat_message_voice_record_content_cell"}, new int[]{10}, new int[]{R.layout.chat_message_voice_record_content_cell});
        viewsWithIds = null;
    }

    public ChatMessageVoiceRecordBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and returns an array of 11 views and bindings, indexed
        // by binding tag; the private constructor unpacks it.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includedLayouts, viewsWithIds));
    }

    private ChatMessageVoiceRecordBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 13 passed up is the number of local LiveData field ids (0 to 12) that
        // executeBindings registers and onFieldChange dispatches on.
        super(dataBindingComponent, view, 13);
        rootLayout = (RelativeLayout) objArr[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate the view;
        // the same pattern repeats for each view below.
        rootLayout.setTag(null);
        voiceRecordContent = (ContactItemBinding8) objArr[10];
        // Registering the include as a contained binding ties it to this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(voiceRecordContent);
        fileImage = (ImageView) objArr[1];
        fileImage.setTag(null);
        thumbnailImage = (ImageView) objArr[2];
        thumbnailImage.setTag(null);
        playIcon = (ImageView) objArr[3];
        playIcon.setTag(null);
        infoLayout = (LinearLayout) objArr[4];
        infoLayout.setTag(null);
        fileNameView = (TextView) objArr[5];
        fileNameView.setTag(null);
        captionView = (TextView) objArr[6];
        captionView.setTag(null);
        progressLayout = (RelativeLayout) objArr[7];
        progressLayout.setTag(null);
        progressIndicator = (CircularProgressIndicator) objArr[8];
        progressIndicator.setTag(null);
        statusView = (TextView) objArr[9];
        statusView.setTag(null);
        // Tags the root view with this binding so it can later be retrieved from the view.
        setRootTag(view);
        // Each ClickHandler carries an id that onClick switches on: 1 file image, 2 thumbnail, 3
        // file name, 4 caption. They are attached once, during the full-refresh pass.
        fileNameClickListener = new ClickHandler(this, 3);
        captionClickListener = new ClickHandler(this, 4);
        fileImageClickListener = new ClickHandler(this, 1);
        thumbnailClickListener = new ClickHandler(this, 2);
        // Must run after every view field is assigned, because it touches voiceRecordContent and
        // schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Field 8, which executeBindings registers to the view model's isAudio data, sets bit 0x100 so
     * the info layout and the file-name icon are recomputed. Only a whole-value change (id 0),
     * which LiveData observation reports, counts; returning true tells the base class to schedule
     * a rebind.
     */
    private boolean onChangeSelectedState(MutableLiveData<Boolean> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100;
        }
        return true;
    }

    /**
     * Field 2 holds the download label shown in the caption; bit 0x4 reruns only the caption text
     * step.
     */
    private boolean onChangeCaption(MutableLiveData<Spannable> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Field 3 is the download progress; bit 0x8 recomputes the progress layout's visibility and
     * the indicator value.
     */
    private boolean onChangeProgress(MutableLiveData<Integer> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Field 6 carries the progress text for the status view; bit 0x40 refreshes just that text.
     */
    private boolean onChangeStatusText(MutableLiveData<String> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        return true;
    }

    /**
     * Field 5 is registered to isDownloadable. Its bit 0x20 sits in nearly every visibility mask,
     * so a change reshapes the caption, image, video, voice-record and info visibilities.
     */
    private boolean onChangeIsPlaying(MutableLiveData<Boolean> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        return true;
    }

    /**
     * Field 0 is the file name LiveData; bit 0x1 reruns only the file-name text step.
     */
    private boolean onChangeFileName(MutableLiveData<String> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Field 9 is the file path passed to loadImage for the file image; bit 0x200 reloads it.
     */
    private boolean onChangeFileUrl(MutableLiveData<String> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x200;
        }
        return true;
    }

    /**
     * Field 12 is registered to isGenericFile; bit 0x1000 feeds only the info layout visibility.
     */
    private boolean onChangeIsExpanded(MutableLiveData<Boolean> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1000;
        }
        return true;
    }

    /**
     * Field 10 is registered to isImage; bit 0x400 affects the file image visibility and the
     * file-name icon.
     */
    private boolean onChangeIsSending(MutableLiveData<Boolean> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x400;
        }
        return true;
    }

    /**
     * Field 1 is registered to isPdf; bit 0x2 affects the info layout visibility and the file-name
     * icon.
     */
    private boolean onChangeIsSelf(MutableLiveData<Boolean> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Field 7 is registered to isVideo; bit 0x80 affects the thumbnail and play icon visibility
     * and the file-name icon.
     */
    private boolean onChangeIsRead(MutableLiveData<Boolean> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        return true;
    }

    /**
     * Field 4 is the thumbnail bitmap; bit 0x10 re-sets the thumbnail image.
     */
    private boolean onChangeThumbnail(MutableLiveData<Bitmap> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        return true;
    }

    /**
     * Field 11 is registered to isVoiceRecording; bit 0x800 affects the voice-record cell
     * visibility and the file-name icon.
     */
    private boolean onChangeIsDownloaded(MutableLiveData<Boolean> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x800;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return voiceRecordContent.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8000;
        }
        // The include is invalidated too; its own bindings run when executeBindings ends.
        voiceRecordContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeFileName((MutableLiveData) obj, i2);
            case 1:
                return onChangeIsSelf((MutableLiveData) obj, i2);
            case 2:
                return onChangeCaption((MutableLiveData) obj, i2);
            case 3:
                return onChangeProgress((MutableLiveData) obj, i2);
            case 4:
                return onChangeThumbnail((MutableLiveData) obj, i2);
            case 5:
                return onChangeIsPlaying((MutableLiveData) obj, i2);
            case 6:
                return onChangeStatusText((MutableLiveData) obj, i2);
            case 7:
                return onChangeIsRead((MutableLiveData) obj, i2);
            case 8:
                return onChangeSelectedState((MutableLiveData) obj, i2);
            case 9:
                return onChangeFileUrl((MutableLiveData) obj, i2);
            case 10:
                return onChangeIsSending((MutableLiveData) obj, i2);
            case 11:
                return onChangeIsDownloaded((MutableLiveData) obj, i2);
            case 12:
                return onChangeIsExpanded((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voiceRecordContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (44 == i) {
            setViewModel((ChatMessageContent) obj);
        } else if (87 != i) {
            return false;
        } else {
            setLongClickListener((View.OnLongClickListener) obj);
        }
        return true;
    }

    @Override
    public final void onClick(int i, View view) {
        boolean z = false;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Caption click (id 4) always calls download, whatever the downloadable state.
                    if (i == 4) {
                        ChatMessageContent viewModel = model;
                        if (viewModel != null) {
                            z = true;
                        }
                        if (z) {
                            viewModel.download();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // File-name click (id 3) picks the action at click time: for example, if
                // isDownloadable currently holds true it downloads, otherwise it opens the file.
                ChatMessageContent viewModel = model;
                if (viewModel != null) {
                    LiveData<Boolean> downloadable = viewModel.isDownloadable();
                    if (downloadable != null) {
                        z = true;
                    }
                    if (z) {
                        if (downloadable.getValue().booleanValue()) {
                            viewModel.download();
                        } else {
                            viewModel.openFile();
                        }
                    }
                }
            } else {
                // Thumbnail click (id 2) opens the file.
                ChatMessageContent viewModel = model;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.openFile();
                }
            }
        } else {
            // File image click (id 1) opens the file.
            ChatMessageContent viewModel = model;
            if (viewModel != null) {
                z = true;
            }
            if (z) {
                viewModel.openFile();
            }
        }
    }

    public void setViewModel(ChatMessageContent viewModel) {
        // Bit 0x2000 is part of every value mask, so a new model causes each LiveData to be read
        // and registered again from that model.
        model = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setLongClickListener(View.OnLongClickListener onLongClickListener) {
        // Bit 0x4000 appears only in mask 0xc000, so a new listener re-wires long clicks without
        // reading any LiveData.
        longClickListener = onLongClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4000;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass. Bits above 0x8000 set later exist only in this
        // local copy and record which branch each derived value took.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        ChatMessageContent viewModel = model;
        View.OnLongClickListener onLongClickListener = longClickListener;
        float thumbnailSize = 0.0f;
        boolean downloadable;
        LiveData<Boolean> videoData;
        String filePath;
        Boolean videoValue;
        float imageSize;
        String progressText;
        Bitmap videoPreview;
        ImageView.ScaleType scaleType;
        boolean notDownloadable;
        int progress;
        int progressVisibility;
        boolean isVideo;
        int labelVisibility;
        String fileName;
        Spannable downloadLabel;
        // 0xbfff is every stored bit except 0x4000, so a long-click-only change skips all value
        // reads.
        if ((dirty & 0xbfffL) != 0) {
            // Each mask pairs one LiveData bit with 0x2000 and 0x8000. For example 0xa001 means
            // the file name changed, the model changed or a full refresh is running.
            if ((dirty & 0xa001L) != 0) {
                LiveData<String> fileNameData;
                if (viewModel != null) {
                    fileNameData = viewModel.getFileName();
                } else {
                    fileNameData = null;
                }
                // Registering under id 0 makes a later change to this LiveData arrive at
                // onFieldChange case 0; a null model registers null.
                updateLiveDataRegistration(0, fileNameData);
                if (fileNameData != null) {
                    fileName = fileNameData.getValue();
                } else {
                    fileName = null;
                }
            } else {
                fileName = null;
            }
            if ((dirty & 0xa004L) != 0) {
                LiveData<Spannable> downloadLabelData;
                if (viewModel != null) {
                    downloadLabelData = viewModel.getDownloadLabel();
                } else {
                    downloadLabelData = null;
                }
                updateLiveDataRegistration(2, downloadLabelData);
                if (downloadLabelData != null) {
                    downloadLabel = downloadLabelData.getValue();
                } else {
                    downloadLabel = null;
                }
            } else {
                downloadLabel = null;
            }
            long progressDirty = dirty & 0xa008L;
            if (progressDirty != 0) {
                LiveData<Integer> progressData;
                if (viewModel != null) {
                    progressData = viewModel.getDownloadProgress();
                } else {
                    progressData = null;
                }
                updateLiveDataRegistration(3, progressData);
                // safeUnbox turns a null Integer into 0, so a missing model or value hides the
                // progress layout.
                progress = ViewDataBinding.safeUnbox(progressData != null ? progressData.getValue() : null);
                boolean hasProgress = progress > 0;
                if (progressDirty != 0) {
                    // These local bits only mark the branch taken; the visibility below uses the
                    // boolean directly.
                    dirty |= hasProgress ? 33554432L : 16777216L;
                }
                if (!hasProgress) {
                    // 8 is View.GONE and 0 is View.VISIBLE. For example, progress 0 hides the
                    // progress layout and 45 shows it with the indicator at 45.
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progress = 0;
                progressVisibility = 0;
            }
            if ((dirty & 0xa010L) != 0) {
                LiveData<Bitmap> videoPreviewData;
                if (viewModel != null) {
                    videoPreviewData = viewModel.getThumbnail();
                } else {
                    videoPreviewData = null;
                }
                updateLiveDataRegistration(4, videoPreviewData);
                if (videoPreviewData != null) {
                    videoPreview = videoPreviewData.getValue();
                } else {
                    videoPreview = null;
                }
            } else {
                videoPreview = null;
            }
            // isDownloadable is read whenever any dependent view is refreshing: caption, image,
            // video, voice-record cell, info layout or file-name icon (bits 0x20, 0x80, 0x100,
            // 0x400, 0x800, 0x1000, 0x2).
            if ((dirty & 0xbda2L) != 0) {
                LiveData<Boolean> downloadableData;
                if (viewModel != null) {
                    downloadableData = viewModel.isDownloadable();
                } else {
                    downloadableData = null;
                }
                updateLiveDataRegistration(5, downloadableData);
                downloadable = ViewDataBinding.safeUnbox(downloadableData != null ? downloadableData.getValue() : null);
                if ((dirty & 0xa020L) != 0) {
                    dirty |= downloadable ? 131072L : 65536L;
                }
                if ((dirty & 0xb122L) != 0) {
                    if (downloadable) {
                        // When not downloadable, bit 0x400000000 is what later lets isAudio be
                        // read for the info layout; when downloadable, audio does not need
                        // checking.
                        dirty |= 0x800000000L;
                    } else {
                        dirty |= 0x400000000L;
                    }
                }
                // The caption is hidden only when content is not downloadable; with a null model,
                // safeUnbox gives false, so the caption is hidden too.
                labelVisibility = (dirty & 0xa020L) != 0 && !downloadable ? 8 : 0;
                // The negated flag drives three later rules: image, video and voice-record views
                // can show only when the content is not downloadable.
                if ((dirty & 0xaca0L) != 0) {
                    notDownloadable = !downloadable;
                    if ((dirty & 0xa420L) != 0) {
                        // Setting 0x800000 asks the second block to read isImage; it is set only
                        // when not downloadable, because otherwise the file image stays hidden
                        // whatever isImage holds.
                        dirty |= notDownloadable ? 8388608L : 4194304L;
                    }
                    if ((dirty & 0xa0a0L) != 0) {
                        if (notDownloadable) {
                            // Likewise 0x20000000 requests a fresh isVideo read for the thumbnail
                            // visibility.
                            dirty |= 0x20000000L;
                        } else {
                            dirty |= 0x10000000L;
                        }
                    }
                    if ((dirty & 0xa820L) != 0) {
                        // And 0x200000000000 requests the isVoiceRecording read for the
                        // voice-record cell.
                        dirty |= notDownloadable ? 35184372088832L : 17592186044416L;
                    }
                } else {
                    notDownloadable = false;
                }
            } else {
                downloadable = false;
                labelVisibility = 0;
                notDownloadable = false;
            }
            if ((dirty & 0xa040L) != 0) {
                LiveData<String> progressTextData;
                if (viewModel != null) {
                    progressTextData = viewModel.getProgressText();
                } else {
                    progressTextData = null;
                }
                updateLiveDataRegistration(6, progressTextData);
                if (progressTextData != null) {
                    progressText = progressTextData.getValue();
                } else {
                    progressText = null;
                }
            } else {
                progressText = null;
            }
            // isAlone is a plain call, not LiveData, so it is recomputed only when the model
            // changes or on a full refresh.
            long aloneDirty = dirty & 0xa000L;
            if (aloneDirty != 0) {
                boolean alone;
                if (viewModel != null) {
                    alone = viewModel.isAlone();
                } else {
                    alone = false;
                }
                if (aloneDirty != 0) {
                    if (alone) {
                        dirty |= 0x200000000L | 0x800000000000L | 2251799813685248L;
                    } else {
                        dirty |= 0x100000000L | 0x400000000000L | 1125899906842624L;
                    }
                }
                // A message that is alone gets size 0 for both images and FIT_CENTER scaling;
                // otherwise both use the bubble file-size dimension and CENTER_CROP.
                if (alone) {
                    imageSize = 0.0f;
                } else {
                    imageSize = fileImage.getResources().getDimension(R.dimen.chat_message_bubble_file_size);
                }
                if (alone) {
                    scaleType = ImageView.ScaleType.FIT_CENTER;
                } else {
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                }
                // thumbnailSize keeps its 0.0f starting value when alone.
                if (!alone) {
                    thumbnailSize = thumbnailImage.getResources().getDimension(R.dimen.chat_message_bubble_file_size);
                }
            } else {
                imageSize = 0.0f;
                scaleType = null;
            }
            // isVideo is read here for the file-name icon, where video takes precedence over every
            // other icon.
            long videoDirty = dirty & 0xad82L;
            if (videoDirty != 0) {
                if (viewModel != null) {
                    videoData = viewModel.isVideo();
                } else {
                    videoData = null;
                }
                updateLiveDataRegistration(7, videoData);
                if (videoData != null) {
                    videoValue = videoData.getValue();
                } else {
                    videoValue = null;
                }
                isVideo = ViewDataBinding.safeUnbox(videoValue);
                if (videoDirty != 0) {
                    // When not a video, 0x1000000000 asks for the image check that picks the next
                    // icon choice.
                    if (isVideo) {
                        dirty |= 0x2000000000L;
                    } else {
                        dirty |= 0x1000000000L;
                    }
                }
            } else {
                videoData = null;
                videoValue = null;
                isVideo = false;
            }
            if ((dirty & 0xa200L) != 0) {
                LiveData<String> filePathData;
                if (viewModel != null) {
                    filePathData = viewModel.getFilePath();
                } else {
                    filePathData = null;
                }
                updateLiveDataRegistration(9, filePathData);
                if (filePathData != null) {
                    filePath = filePathData.getValue();
                } else {
                    filePath = null;
                }
            } else {
                filePath = null;
            }
        } else {
            thumbnailSize = 0.0f;
            imageSize = 0.0f;
            filePath = null;
            scaleType = null;
            fileName = null;
            videoPreview = null;
            downloadLabel = null;
            videoData = null;
            videoValue = null;
            progressText = null;
            labelVisibility = 0;
            downloadable = false;
            progress = 0;
            progressVisibility = 0;
            notDownloadable = false;
            isVideo = false;
        }
        Boolean audioValue;
        LiveData<Boolean> audioData;
        Boolean imageValue;
        boolean isVoiceRecording;
        boolean isImage;
        boolean isAudio;
        Boolean voiceRecordingValue;
        LiveData<Boolean> imageData;
        LiveData<Boolean> voiceRecordingData;
        // The second stage reads only the flags requested above: video and image for visibility,
        // audio for the info layout, voice recording for the voice-record cell.
        if ((dirty & 0x200420800000L) != 0) {
            if ((dirty & 0x20000000L) != 0) {
                // With a null model this reuses the LiveData and value already read, so a second
                // read is avoided.
                LiveData<Boolean> videoCheckData = viewModel != null ? viewModel.isVideo() : videoData;
                updateLiveDataRegistration(7, videoCheckData);
                isVideo = ViewDataBinding.safeUnbox(videoCheckData != null ? videoCheckData.getValue() : videoValue);
                if ((dirty & 0xad82L) != 0) {
                    if (isVideo) {
                        dirty |= 0x2000000000L;
                    } else {
                        dirty |= 0x1000000000L;
                    }
                }
            }
            if ((dirty & 0x400000000L) != 0) {
                if (viewModel != null) {
                    audioData = viewModel.isAudio();
                } else {
                    audioData = null;
                }
                updateLiveDataRegistration(8, audioData);
                if (audioData != null) {
                    audioValue = audioData.getValue();
                } else {
                    audioValue = null;
                }
                isAudio = ViewDataBinding.safeUnbox(audioValue);
                // Bit 0x1000000000000 is normally set only in the PDF step further down, so the
                // audio icon branch is usually decided later at the isAudio re-read.
                if ((dirty & 0x1000000000000L) != 0) {
                    if (isAudio) {
                        dirty |= 0x20000000000L;
                    } else {
                        dirty |= 0x10000000000L;
                    }
                }
            } else {
                audioData = null;
                audioValue = null;
                isAudio = false;
            }
            if ((dirty & 0x800000L) != 0) {
                if (viewModel != null) {
                    imageData = viewModel.isImage();
                } else {
                    imageData = null;
                }
                updateLiveDataRegistration(10, imageData);
                if (imageData != null) {
                    imageValue = imageData.getValue();
                } else {
                    imageValue = null;
                }
                isImage = ViewDataBinding.safeUnbox(imageValue);
                // A non-image result sets 0x40000, which opens the PDF check for the icon.
                if ((dirty & 0x1000000000L) != 0) {
                    if (isImage) {
                        dirty |= 0x80000L;
                    } else {
                        dirty |= 0x40000L;
                    }
                }
            } else {
                imageData = null;
                imageValue = null;
                isImage = false;
            }
            if ((dirty & 0x200000000000L) != 0) {
                if (viewModel != null) {
                    voiceRecordingData = viewModel.isVoiceRecording();
                } else {
                    voiceRecordingData = null;
                }
                updateLiveDataRegistration(11, voiceRecordingData);
                if (voiceRecordingData != null) {
                    voiceRecordingValue = voiceRecordingData.getValue();
                } else {
                    voiceRecordingValue = null;
                }
                isVoiceRecording = ViewDataBinding.safeUnbox(voiceRecordingValue);
                if ((dirty & 0x10000000000L) != 0) {
                    dirty |= isVoiceRecording ? 134217728L : 67108864L;
                }
            } else {
                voiceRecordingData = null;
                isVoiceRecording = false;
                voiceRecordingValue = null;
            }
        } else {
            imageData = null;
            voiceRecordingData = null;
            voiceRecordingValue = null;
            audioData = null;
            audioValue = null;
            imageValue = null;
            isAudio = false;
            isImage = false;
            isVoiceRecording = false;
        }
        // The file image shows only when content is not downloadable and isImage holds. For
        // example, downloadable false with image true gives 0 (visible); downloadable true gives 8
        // whatever isImage holds.
        long imageVisibilityDirty = dirty & 0xa420L;
        int imageVisibility;
        if (imageVisibilityDirty != 0) {
            boolean showImage;
            if (notDownloadable) {
                showImage = isImage;
            } else {
                showImage = false;
            }
            if (imageVisibilityDirty != 0) {
                dirty |= showImage ? 8796093022208L : 4398046511104L;
            }
            imageVisibility = showImage ? 0 : 8;
        } else {
            imageVisibility = 0;
        }
        // The thumbnail and play icon share one visibility: shown only when not downloadable and a
        // video.
        long videoVisibilityDirty = dirty & 0xa0a0L;
        int videoVisibility;
        if (videoVisibilityDirty != 0) {
            boolean showVideo;
            if (notDownloadable) {
                showVideo = isVideo;
            } else {
                showVideo = false;
            }
            if (videoVisibilityDirty != 0) {
                dirty |= showVideo ? 36028797018963968L : 18014398509481984L;
            }
            videoVisibility = showVideo ? 0 : 8;
        } else {
            videoVisibility = 0;
        }
        // First link of an OR chain for the info layout: downloadable, then audio, then PDF, then
        // generic file. Each later value is read only when every earlier one is false.
        long downloadableOrAudioDirty = dirty & 0xb122L;
        boolean downloadableOrAudio;
        if (downloadableOrAudioDirty != 0) {
            if (downloadable) {
                downloadableOrAudio = true;
            } else {
                downloadableOrAudio = isAudio;
            }
            if (downloadableOrAudioDirty != 0) {
                // A false result sets 0x40000000, which lets the PDF check run next.
                dirty |= downloadableOrAudio ? 2147483648L : 1073741824L;
            }
        } else {
            downloadableOrAudio = false;
        }
        // isVoiceRecording is forced false once content is downloadable, so the voice-record cell
        // shows only for a non-downloadable voice recording.
        long voiceRecordingVisibilityDirty = dirty & 0xa820L;
        int voiceRecordingVisibility;
        if (voiceRecordingVisibilityDirty != 0) {
            if (!notDownloadable) {
                isVoiceRecording = false;
            }
            if (voiceRecordingVisibilityDirty != 0) {
                dirty |= isVoiceRecording ? 549755813888L : 274877906944L;
            }
            voiceRecordingVisibility = isVoiceRecording ? 0 : 8;
        } else {
            voiceRecordingVisibility = 0;
        }
        Boolean pdfValue;
        LiveData<Boolean> pdfData;
        boolean isPdf;
        // PDF is read either for the info layout chain (0x40000000) or, via the image check
        // (0x1000000000), for the icon chain.
        if ((dirty & 0x1040000000L) != 0) {
            if ((dirty & 0x40000000L) != 0) {
                if (viewModel != null) {
                    pdfData = viewModel.isPdf();
                } else {
                    pdfData = null;
                }
                updateLiveDataRegistration(1, pdfData);
                if (pdfData != null) {
                    pdfValue = pdfData.getValue();
                } else {
                    pdfValue = null;
                }
                isPdf = ViewDataBinding.safeUnbox(pdfValue);
                // A non-PDF result sets 0x1000000000000, letting the audio icon check run.
                if ((dirty & 0x40000L) != 0) {
                    if (isPdf) {
                        dirty |= 0x2000000000000L;
                    } else {
                        dirty |= 0x1000000000000L;
                    }
                }
            } else {
                pdfValue = null;
                pdfData = null;
                isPdf = false;
            }
            long imageDirty = dirty & 0x1000000000L;
            if (imageDirty != 0) {
                if (viewModel != null) {
                    imageData = viewModel.isImage();
                }
                updateLiveDataRegistration(10, imageData);
                isImage = ViewDataBinding.safeUnbox(imageData != null ? imageData.getValue() : imageValue);
                if (imageDirty != 0) {
                    if (isImage) {
                        dirty |= 0x80000L;
                    } else {
                        dirty |= 0x40000L;
                    }
                }
            }
        } else {
            pdfData = null;
            pdfValue = null;
            isPdf = false;
        }
        long downloadableAudioOrPdfDirty = dirty & 0xb122L;
        boolean downloadableAudioOrPdf;
        if (downloadableAudioOrPdfDirty != 0) {
            if (downloadableOrAudio) {
                downloadableAudioOrPdf = true;
            } else {
                downloadableAudioOrPdf = isPdf;
            }
            if (downloadableAudioOrPdfDirty != 0) {
                // False sets 0x100000, which lets isGenericFile be read as the last link of the
                // chain.
                dirty |= downloadableAudioOrPdf ? 2097152L : 1048576L;
            }
        } else {
            downloadableAudioOrPdf = false;
        }
        boolean isGenericFile;
        // Covers the PDF check for the icon (0x40000) and the generic file check for the info
        // layout (0x100000).
        if ((dirty & 0x140000L) != 0) {
            long pdfDirty = dirty & 0x40000L;
            if (pdfDirty != 0) {
                if (viewModel != null) {
                    pdfData = viewModel.isPdf();
                }
                updateLiveDataRegistration(1, pdfData);
                isPdf = ViewDataBinding.safeUnbox(pdfData != null ? pdfData.getValue() : pdfValue);
                if (pdfDirty != 0) {
                    if (isPdf) {
                        dirty |= 0x2000000000000L;
                    } else {
                        dirty |= 0x1000000000000L;
                    }
                }
            }
            if ((dirty & 0x100000L) != 0) {
                LiveData<Boolean> genericFileData;
                if (viewModel != null) {
                    genericFileData = viewModel.isGenericFile();
                } else {
                    genericFileData = null;
                }
                updateLiveDataRegistration(12, genericFileData);
                isGenericFile = ViewDataBinding.safeUnbox(genericFileData != null ? genericFileData.getValue() : null);
            } else {
                isGenericFile = false;
            }
        } else {
            isGenericFile = false;
        }
        // Info layout visibility: for example, downloadable false, audio false, PDF true gives
        // visible (0). All four false gives 8, and the layout is hidden.
        long infoVisibilityDirty = dirty & 0xb122L;
        int infoVisibility;
        if (infoVisibilityDirty != 0) {
            if (downloadableAudioOrPdf) {
                isGenericFile = true;
            }
            if (infoVisibilityDirty != 0) {
                dirty |= isGenericFile ? 9007199254740992L : 4503599627370496L;
            }
            infoVisibility = isGenericFile ? 0 : 8;
        } else {
            infoVisibility = 0;
        }
        // Final audio read for the icon chain, reached when neither video, image nor PDF matched.
        long audioDirty = dirty & 0x1000000000000L;
        if (audioDirty != 0) {
            LiveData<Boolean> audioCheckData = viewModel != null ? viewModel.isAudio() : audioData;
            updateLiveDataRegistration(8, audioCheckData);
            isAudio = ViewDataBinding.safeUnbox(audioCheckData != null ? audioCheckData.getValue() : audioValue);
            if (audioDirty != 0) {
                // Non-audio sets 0x10000000000, which lets the voice-recording icon step run.
                if (isAudio) {
                    dirty |= 0x20000000000L;
                } else {
                    dirty |= 0x10000000000L;
                }
            }
        }
        // The file name icon is picked by content type; later matches override earlier ones.
        long voiceRecordingDirty = dirty & 0x10000000000L;
        // Icon precedence by trace: video, then image, then PDF, then audio, then voice recording,
        // and otherwise the plain file icon. Each step below either replaces the drawable or, when
        // its gate bit is unset, clears it.
        Drawable fileDrawable;
        if (voiceRecordingDirty != 0) {
            if (viewModel != null) {
                voiceRecordingData = viewModel.isVoiceRecording();
            }
            updateLiveDataRegistration(11, voiceRecordingData);
            boolean voiceRecording = ViewDataBinding.safeUnbox(voiceRecordingData != null ? voiceRecordingData.getValue() : voiceRecordingValue);
            if (voiceRecordingDirty != 0) {
                dirty |= voiceRecording ? 134217728L : 67108864L;
            }
            // Base choice for the icon: the recording preview icon when a voice recording,
            // otherwise the generic file icon.
            fileDrawable = DrawableLoader.load(fileNameView.getContext(),
                    voiceRecording ? R.drawable.audio_recording_reply_preview_default
                    : R.drawable.file);
        } else {
            fileDrawable = null;
        }
        if ((dirty & 0x1000000000000L) != 0) {
            if (isAudio) {
                fileDrawable = DrawableLoader.load(fileNameView.getContext(), R.drawable.file_audio);
            }
        } else {
            fileDrawable = null;
        }
        if ((dirty & 0x40000L) != 0) {
            if (isPdf) {
                fileDrawable = DrawableLoader.load(fileNameView.getContext(), R.drawable.file_pdf);
            }
        } else {
            fileDrawable = null;
        }
        if ((dirty & 0x1000000000L) != 0) {
            if (isImage) {
                fileDrawable = DrawableLoader.load(fileNameView.getContext(), R.drawable.file_picture);
            }
        } else {
            fileDrawable = null;
        }
        long fileDrawableDirty = dirty & 0xad82L;
        // When the icon mask is clear, the result is null, but setDrawable then does not run, so
        // the current icon stays.
        Drawable fileNameDrawable = fileDrawableDirty != 0
                ? isVideo ? DrawableLoader.load(fileNameView.getContext(), R.drawable.file_video) : fileDrawable : null;
        // Size and scale depend only on isAlone, so they share its model/full-refresh mask; the
        // include also receives the new model here.
        if ((dirty & 0xa000L) != 0) {
            voiceRecordContent.setPresenterRef(viewModel);
            BindingAdapters.setImageSize(fileImage, imageSize);
            BindingAdapters.setScaleType(fileImage, scaleType);
            BindingAdapters.setImageSize(thumbnailImage, thumbnailSize);
            BindingAdapters.setScaleType(thumbnailImage, scaleType);
        }
        // 0xc000 applies the long-click listener on a new listener or a full refresh, to the
        // include and three views.
        if ((dirty & 0xc000L) != 0) {
            voiceRecordContent.setOnLongClickListener(onLongClickListener);
            fileImage.setOnLongClickListener(onLongClickListener);
            thumbnailImage.setOnLongClickListener(onLongClickListener);
            fileNameView.setOnLongClickListener(onLongClickListener);
        }
        if ((dirty & 0xa820L) != 0) {
            // Visibility goes on the include's root view, not on a view of this layout.
            voiceRecordContent.getRoot().setVisibility(voiceRecordingVisibility);
        }
        if ((dirty & 0x8000L) != 0) {
            // Click listeners are final fields, so they are attached only on the full-refresh
            // pass.
            fileImage.setOnClickListener(fileImageClickListener);
            thumbnailImage.setOnClickListener(thumbnailClickListener);
            fileNameView.setOnClickListener(fileNameClickListener);
            captionView.setOnClickListener(captionClickListener);
        }
        if ((dirty & 0xa200L) != 0) {
            // filePath may be null when there is no model or no value; loadImage receives it as
            // is.
            BindingAdapters.loadImage(fileImage, filePath);
        }
        if ((dirty & 0xa420L) != 0) {
            fileImage.setVisibility(imageVisibility);
        }
        if ((dirty & 0xa010L) != 0) {
            BindingAdapters.setImageBitmap(thumbnailImage, videoPreview);
        }
        if ((dirty & 0xa0a0L) != 0) {
            thumbnailImage.setVisibility(videoVisibility);
            playIcon.setVisibility(videoVisibility);
        }
        if ((dirty & 0xb122L) != 0) {
            // Applied together with the OR chain, which shares mask 0xb122.
            infoLayout.setVisibility(infoVisibility);
        }
        if (fileDrawableDirty != 0) {
            TextBindingAdapter.setDrawable(fileNameView, fileNameDrawable);
        }
        if ((dirty & 0xa001L) != 0) {
            TextBindingAdapter.setText(fileNameView, fileName);
        }
        if ((dirty & 0xa004L) != 0) {
            TextBindingAdapter.setText(captionView, downloadLabel);
        }
        if ((dirty & 0xa020L) != 0) {
            captionView.setVisibility(labelVisibility);
        }
        if ((dirty & 0xa008L) != 0) {
            progressLayout.setVisibility(progressVisibility);
            // The progress value and visibility come from the same LiveData read, so both update
            // together.
            progressIndicator.setProgress(progress);
        }
        if ((dirty & 0xa040L) != 0) {
            TextBindingAdapter.setText(statusView, progressText);
        }
        // Runs the include's own pending bindings after this binding's views are updated, in the
        // same pass.
        ViewDataBinding.executeBindingsOn(voiceRecordContent);
    }
}
