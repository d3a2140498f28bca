/*
 * Binds one attachment row. executeBindings reads the Attachment held in item and decides which
 * image views and whether the info layout are shown. It loads the remote image, puts the name and
 * a type icon on the text view, and shows the thumbnail bitmap from the item's LiveData. State
 * passes through mDirtyFlags: setItem sets 0x2, a thumbnail change sets 0x1 through onFieldChange,
 * and invalidateAll sets 0x4. Each executeBindings pass takes and clears those bits, then updates
 * only the views whose masks match. A tap on itemImage reaches onClick with id 1, which calls
 * open() on the current item.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cc.cans.canscloud.R;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.attachment.Attachment;
import resources.DrawableLoader;
import app.device.BindingAdapters;

public class FileItemBinding extends SimpleBaseBinding implements ClickHandler.ClickCallback
{

    /**
     * Both tables are null because this layout has no include tags and no views looked up by id,
     * so mapBindings finds all seven views through their binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =  null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @Nullable
    private final ImageView thumbnailView;
    @Nullable
    private final ImageView badgeView;
    @NonNull
    private final LinearLayout infoLayout;
    @NonNull
    private final TextView nameText;
    @Nullable
    private final ImageView itemImage;
    // listeners
    private final OnClickListener mCallbackItem;

    public FileItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 7 is the size of the bindings array that mapBindings fills; slots 0 to 6 match the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 1 reserves one observed local field, id 0, which later holds the item's thumbnail
        // LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is in the array, because the tag was only the
        // marker mapBindings used to find it.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.thumbnailView = (ImageView) bindings[2];
        this.thumbnailView.setTag(null);
        this.badgeView = (ImageView) bindings[3];
        this.badgeView.setTag(null);
        this.infoLayout = (LinearLayout) bindings[4];
        this.infoLayout.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.itemImage = (ImageView) bindings[6];
        this.itemImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackItem = new ClickHandler(this, 1);
        // Runs last, after every view field is set, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs. This still covers any pending bits, because every mask in
            // executeBindings (0x7, 0x6, 0x4) includes bit 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value)
    {
        boolean variableSet = true;
        // 44 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not handled.
        if (44 == variableId)
        {
            setItem((Attachment) value);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Attachment item)
    {
        // item is declared in the superclass and read by executeBindings and onClick.
        this.item = item;
        synchronized (this)
        {
            // Bit 0x2 makes the next pass re-read every item property; the thumbnail bit alone
            // would not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                // localFieldId 0 is the slot that executeBindings registers the thumbnail LiveData
                // in, hence the cast.
                return onChangeBitmap((androidx.lifecycle.MutableLiveData<Bitmap>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBitmap(androidx.lifecycle.MutableLiveData<Bitmap> Bitmap, int fieldId)
    {
        // A LiveData update arrives with fieldId 0. Only then is bit 0x1 set, so the next pass
        // re-reads the bitmap.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Taking and zeroing the flags inside the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read item.url
        java.lang.String itemUrl = null;
        // read item.hasThumbnail ? View.VISIBLE : View.GONE
        int itemHasThumbnailViewVISIBLEViewGONE = 0;
        // read item.name
        java.lang.String itemName = null;
        // read (item.hasThumbnail || item.isLocal) ? View.GONE : View.VISIBLE
        int infoLayoutVisibility = 0;
        // read item.isPdf
        boolean itemIsPdf = false;
        // read item.isLocal
        boolean itemIsLocal = false;
        // read item.thumbnail
        androidx.lifecycle.LiveData itemThumbnail = null;
        // read item.hasThumbnail
        boolean itemHasThumbnail = false;
        // read item.thumbnail.getValue
        Bitmap itemThumbnailGetValue = null;
        Drawable nameDrawable = null;
        // read item.isLocal ? View.VISIBLE : View.GONE
        int itemIsLocalViewVISIBLEViewGONE = 0;
        // Read once, so every property below comes from the same Attachment even if setItem runs
        // during the pass.
        Attachment item = this.item;

        if ((dirtyFlags & 0x7L) != 0)
        {
            // Runs only when the item changed (0x2) or on invalidateAll (0x4). A thumbnail-only
            // pass (0x1) skips it, and these locals keep their defaults.
            if ((dirtyFlags & 0x6L) != 0)
            {
                    // read item.hasThumbnail
                    if (item != null)
                    {
                        itemHasThumbnail = item.hasThumbnail();
                    }
                    // read item.name
                    if(item != null)
                    {
                        itemName = item.getName();
                    }
                    // read item.isLocal
                    if(item != null)
                    {
                        itemIsLocal = item.isLocal();
                    }
                    // read item.isPdf
                    if(item != null)
                    {
                        itemIsPdf = item.isPdf();
                    }
                    // read item.url
                    if(item != null)
                    {
                        itemUrl = item.getUrl();
                    }
                // The high bits set from here on record which branch each condition took. Of these
                // bits, only 0x20 (not a PDF) is tested later, to choose the audio or plain file
                // icon.
                if ((dirtyFlags & 0x6L) != 0)
                {
                    if (itemHasThumbnail)
                    {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0)
                {
                    if (itemIsLocal)
                    {
                        dirtyFlags |= 0x400L;
                    }
                    else
                    {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0)
                {
                    if (itemIsPdf)
                    {
                        dirtyFlags |= 0x40L;
                    }
                    else
                    {
                        dirtyFlags |= 0x20L;
                    }
                }

                    // read item.hasThumbnail ? View.VISIBLE : View.GONE
                itemHasThumbnailViewVISIBLEViewGONE = ((itemHasThumbnail) ? View.VISIBLE : View.GONE);
                    // read item.isLocal ? View.VISIBLE : View.GONE
                itemIsLocalViewVISIBLEViewGONE = ((itemIsLocal) ? View.VISIBLE : View.GONE);
            }
            // read item.thumbnail
            itemThumbnail = item != null ? item.getThumbnail() : null;
            // Registers the current thumbnail LiveData as observed field 0, replacing any earlier
            // one, so a new bitmap reaches onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, itemThumbnail);
            // read item.thumbnail.getValue
            itemThumbnailGetValue = itemThumbnail != null ? (Bitmap) itemThumbnail.getValue() : null;
        }
        // only evaluated when the item is not a PDF
        if ((dirtyFlags & 0x20L) != 0)
        {
            // read item.audio
            boolean itemAudio = false;
            // Only reached when the item is not a PDF. A null item also lands here, because isPdf
            // stays false.
            if (item != null)
            {
                itemAudio = item.isAudio();
            }
            if ((dirtyFlags & 0x20L) != 0)
            {
                if (itemAudio)
                {
                    dirtyFlags |= 0x1000L;
                }
                else
                {
                    dirtyFlags |= 0x800L;
                }
            }

            // read item.audio ? @drawable/file_audio : @drawable/file
            if (itemAudio) {
                // Example: isPdf false and isAudio true gives file_audio; isAudio false gives the
                // plain file icon.
                nameDrawable = DrawableLoader.load(nameText.getContext(), R.drawable.file_audio);
            }
            else {
                nameDrawable = DrawableLoader.load(nameText.getContext(), R.drawable.file);
            }
        }
        if ((dirtyFlags & 0x6L) != 0)
        {
            // Example: a local item with no thumbnail gives true, so infoLayout is hidden while
            // thumbnailView and badgeView are shown.
            boolean itemHasThumbnailOrIsLocal = itemHasThumbnail || itemIsLocal;
            if ((dirtyFlags & 0x6L) != 0)
            {
                if (itemHasThumbnailOrIsLocal)
                {
                    dirtyFlags |= 0x10L;
                }
                else
                {
                    dirtyFlags |= 0x8L;
                }
            }
            // read (item.hasThumbnail || item.isLocal) ? View.GONE : View.VISIBLE
            infoLayoutVisibility = itemHasThumbnailOrIsLocal ? View.GONE : View.VISIBLE;
            // read item.isPdf ? @drawable/file_pdf : (item.audio ? @drawable/file_audio : @drawable/file)
            if (itemIsPdf) {
                // For a PDF, the 0x20 block was skipped and this sets the PDF icon. When isPdf is
                // false, nameDrawable keeps the audio or file icon chosen above.
                nameDrawable = DrawableLoader.load(nameText.getContext(), R.drawable.file_pdf);
            }
        }
        else
        {
            // Only reached on a thumbnail-only pass, where the block that applies nameDrawable to
            // nameText is skipped as well.
            nameDrawable = null;
        }
        if ((dirtyFlags & 0x4L) != 0)
        {
                // The listener is attached on the first pass and on invalidateAll only, since the
                // same instance serves every item.
                this.itemImage.setOnClickListener(mCallbackItem);
        }
        if ((dirtyFlags & 0x6L) != 0)
        {
            this.iconView.setVisibility(itemHasThumbnailViewVISIBLEViewGONE);
            BindingAdapters.loadImage(this.iconView, itemUrl);
            // thumbnailView and badgeView share the isLocal visibility, while iconView follows
            // hasThumbnail.
            this.thumbnailView.setVisibility(itemIsLocalViewVISIBLEViewGONE);
            this.badgeView.setVisibility(itemIsLocalViewVISIBLEViewGONE);
            this.infoLayout.setVisibility(infoLayoutVisibility);
            TextBindingAdapter.setDrawable(this.nameText, nameDrawable);
            TextBindingAdapter.setText(this.nameText, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0)
        {
            // Runs on any dirty bit, so a new bitmap from the LiveData updates thumbnailView
            // without touching the other views.
            BindingAdapters.setImageBitmap(this.thumbnailView, itemThumbnailGetValue);
        }
    }
    @Override
    public final void onClick(int callbackId, View arg0)
    {
        switch (callbackId)
        {
            case 1:
            {
                // item != null
                boolean itemNotNull = false;
                // item
                Attachment item0 = item;

                // The field is copied into a local first, so the null check and the open() call
                // use the same object.
                itemNotNull = (item0) != null;
                if (itemNotNull)
                {
                    item0.open();
                }
                break;
            }
        }
    }
    // dirty flag; bit 0: item.thumbnail, bit 1: item, bit 2: invalidateAll, higher bits mark evaluated branches
    private long mDirtyFlags = 0xffffffffffffffffL;
}
