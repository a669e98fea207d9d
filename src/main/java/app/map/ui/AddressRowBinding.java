/*
 * Keeps a row of seven views in step with a fragment, a summary model and a detail model. The
 * label shows a title, the value text shows coordinates, the address text shows an address, the
 * footer shows a summary text, and four of the views get their visibility from the detail model.
 * The action button gets a click listener tied to the fragment. Setters and observed LiveData
 * changes only set bits in mDirtyFlags and call requestRebind. executeBindings later takes the
 * whole mask, re-reads only the sources whose bits are set and writes only the matching views,
 * while onFieldChange turns observer slot n into bit 1 << n.
 */
package app.map.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.F_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;
import androidx.work.B_2;

import com.valnevio.playStore.FreePlayStoreApplication;

import app.map4.CoreMapFragment;
import app.map4.MapViewModel;
import app.mapui.SummaryViewModel;
import appcontext.AppContextProvider;
import binding.ViewBindingBase;
import strings.StringChecks;
import textstyle.TextStyler;

public final class AddressRowBinding extends ViewBindingBase {
    public static final int LAYOUT_VERSION = 0;

    /**
     * Holds the value given to setFragment; executeBindings hands it to the click listener when
     * mask 0x1200 is set.
     */
    public CoreMapFragment mViewModel;
    public SummaryViewModel mSummaryModel;
    public MapViewModel mDetailModel;
    /**
     * Created on the first bind that has a fragment and reused afterwards; later binds only
     * replace its fragment field.
     */
    public CoordinatesTypeListener mClickListener;
    /**
     * Bits 0x1 to 0x100 are observer slots 0 to 8 (bit = 1 << slot), 0x200, 0x400 and 0x800 are
     * the fragment, summary and detail setters, and 0x1000 forces a full bind; read and written
     * only under this object's lock.
     */
    public long mDirtyFlags;
    public final LinearLayout headerLayout;
    public final ImageButton actionButton;
    public final TextView labelTextView;
    public final TextView valueTextView;
    public final TextView footerTextView;
    public final TextView addressTextView;
    public final LinearLayout detailLayout;

    public AddressRowBinding(final View view) {
        // Nine matches the LiveData slots 0 to 8 that executeBindings registers through
        // updateLiveDataRegistration.
        super(view, 9);
        // Seven views are collected; the indexes used below are 0 header, 1 detail, 2 label, 3
        // button, 4 address, 5 value and 6 footer.
        final Object[] bindings = ViewBindingBase.mapBindings(view, 7, null, null);
        this.mDirtyFlags = -1L;
        (this.addressTextView = (TextView)bindings[4]).setTag((Object)null);
        (this.headerLayout = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.detailLayout = (LinearLayout)bindings[1]).setTag((Object)null);
        (this.labelTextView = (TextView)bindings[2]).setTag((Object)null);
        (this.valueTextView = (TextView)bindings[5]).setTag((Object)null);
        (this.actionButton = (ImageButton)bindings[3]).setTag((Object)null);
        (this.footerTextView = (TextView)bindings[6]).setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // 0x1000 is part of every mask tested in executeBindings, so the first pass reads
            // every source and writes every view.
            this.mDirtyFlags = 4096L;
        }
        this.requestRebind();
    }

    // The layout variables fragment, summaryViewModel and viewModel; each setter marks its model
    // bit (0x200, 0x400, 0x800) dirty and asks for a rebind.
    public CoreMapFragment getFragment() {
        return this.mViewModel;
    }

    public void setFragment(final CoreMapFragment fragment) {
        // Stored in mViewModel, which is the field executeBindings reads for the listener.
        this.mViewModel = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.requestRebind();
    }

    public SummaryViewModel getSummaryViewModel() {
        return this.mSummaryModel;
    }

    public void setSummaryViewModel(final SummaryViewModel summaryViewModel) {
        // Bit 0x400 feeds both summary branches, textStyle under 0x1401 and footer text under
        // 0x1404.
        this.mSummaryModel = summaryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.requestRebind();
    }

    public MapViewModel getViewModel() {
        return this.mDetailModel;
    }

    public void setViewModel(final MapViewModel viewModel) {
        // Bit 0x800 feeds every detail branch, and all of those masks lie inside 0x19fa.
        this.mDetailModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the mask and clears it in one locked step, so a change arriving while views are
        // written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null model makes each LiveData that depends on it null, and that null is what gets
        // registered in its slot.
        final CoreMapFragment mViewModel = this.mViewModel;
        final SummaryViewModel mSummaryModel = this.mSummaryModel;
        final MapViewModel mDetailModel = this.mDetailModel;
        // 0x1200 is the fragment bit plus the initial full-bind bit.
        final long clickListenerFlags = dirtyFlags & 0x1200L;
        CoordinatesTypeListener coordinatesTypeListener;
        // With no fragment the listener stays null, and the button's listener is then set to null
        // at the end.
        if (clickListenerFlags != 0L && mViewModel != null) {
            coordinatesTypeListener = this.mClickListener;
            if (coordinatesTypeListener == null) {
                coordinatesTypeListener = new CoordinatesTypeListener();
                this.mClickListener = coordinatesTypeListener;
            }
            coordinatesTypeListener.fragment = mViewModel;
        }
        else {
            coordinatesTypeListener = null;
        }
        String footerValue;
        // 0x1405 gathers both summary branches: the summary model bit, the initial bit, textStyle
        // bit 0x1 and footer bit 0x4.
        if ((dirtyFlags & 0x1405L) != 0L) {
            if ((dirtyFlags & 0x1401L) != 0L) {
                androidx.lifecycle.LiveData textStyleLiveData;
                if (mSummaryModel != null) {
                    // textStyle is a static field of SummaryViewModel, but it is taken only when a
                    // summary model is set.
                    textStyleLiveData = SummaryViewModel.textStyle;
                }
                else {
                    textStyleLiveData = null;
                }
                // Registering slot 0 is what lets a later textStyle change reach onFieldChange and
                // set bit 0x1; the style itself is applied later by TextStyler from the view
                // alone.
                this.updateLiveDataRegistration(0, textStyleLiveData);
                if (textStyleLiveData != null) {
                    final Integer textStyleValue = (Integer)textStyleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1404L) != 0L) {
                J_2 footerLiveData;
                if (mSummaryModel != null) {
                    footerLiveData = SummaryViewModel.footerText;
                }
                else {
                    footerLiveData = null;
                }
                // Slot 2 ties footerText changes to bit 0x4.
                this.updateLiveDataRegistration(2, footerLiveData);
                if (footerLiveData != null) {
                    footerValue = (String)footerLiveData.d();
                }
                else {
                    footerValue = null;
                }
            }
            else {
                // Left null when the footer branch is skipped, but then it is not written either,
                // since the footer text write tests the same 0x1404 mask.
                footerValue = null;
            }
        }
        else {
            footerValue = null;
        }
        int addressVisibility;
        int detailVisibility;
        String coordinates;
        String title;
        int footerVisibility;
        K_2 addressLiveData;
        int valueVisibility;
        // 0x19fa gathers the detail model bit, the initial bit and the detail slot bits 0x2, 0x8,
        // 0x10, 0x20, 0x40, 0x80 and 0x100.
        if ((dirtyFlags & 0x19faL) != 0L) {
            if ((dirtyFlags & 0x1802L) != 0L) {
                J_2 addressBarVisibility;
                if (mDetailModel != null) {
                    addressBarVisibility = mDetailModel.addressBarVisibility;
                }
                else {
                    addressBarVisibility = null;
                }
                // Each detail LiveData has its own slot n, which onFieldChange turns into bit 1 <<
                // n; here slot 1 gives 0x2.
                this.updateLiveDataRegistration(1, addressBarVisibility);
                Integer visibility;
                if (addressBarVisibility != null) {
                    visibility = (Integer)addressBarVisibility.d();
                }
                else {
                    visibility = null;
                }
                // A null Integer falls back to 0, which is View.VISIBLE, so an unset value leaves
                // the address shown; a value of 8 (View.GONE) hides it.
                if (visibility != null) {
                    addressVisibility = visibility;
                }
                else {
                    addressVisibility = 0;
                }
            }
            else {
                addressVisibility = 0;
            }
            K_2 locationAddress;
            if ((dirtyFlags & 0x1808L) != 0L) {
                if (mDetailModel != null) {
                    locationAddress = mDetailModel.locationAddress;
                }
                else {
                    locationAddress = null;
                }
                // Only the LiveData is kept, as addressLiveData; its value is read again where the
                // text is set.
                this.updateLiveDataRegistration(3, locationAddress);
                if (locationAddress != null) {
                    final String address = (String)locationAddress.d();
                }
            }
            else {
                locationAddress = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                J_2 mainBarVisibility;
                if (mDetailModel != null) {
                    mainBarVisibility = mDetailModel.mainBarVisibility;
                }
                else {
                    mainBarVisibility = null;
                }
                this.updateLiveDataRegistration(4, mainBarVisibility);
                Integer visibility;
                if (mainBarVisibility != null) {
                    visibility = (Integer)mainBarVisibility.d();
                }
                else {
                    visibility = null;
                }
                if (visibility != null) {
                    detailVisibility = visibility;
                }
                else {
                    detailVisibility = 0;
                }
            }
            else {
                detailVisibility = 0;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                J_2 secondaryBarVisibility;
                if (mDetailModel != null) {
                    secondaryBarVisibility = mDetailModel.secondaryBarVisibility;
                }
                else {
                    secondaryBarVisibility = null;
                }
                this.updateLiveDataRegistration(5, secondaryBarVisibility);
                Integer visibility;
                if (secondaryBarVisibility != null) {
                    visibility = (Integer)secondaryBarVisibility.d();
                }
                else {
                    visibility = null;
                }
                if (visibility != null) {
                    footerVisibility = visibility;
                }
                else {
                    footerVisibility = 0;
                }
            }
            else {
                footerVisibility = 0;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                K_2 locationCoordinates;
                if (mDetailModel != null) {
                    locationCoordinates = mDetailModel.locationCoordinates;
                }
                else {
                    locationCoordinates = null;
                }
                // Slot 6 maps to bit 0x40, so a coordinates change is picked up only through the
                // 0x1840 branch.
                this.updateLiveDataRegistration(6, locationCoordinates);
                if (locationCoordinates != null) {
                    coordinates = (String)locationCoordinates.d();
                }
                else {
                    coordinates = null;
                }
            }
            else {
                coordinates = null;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                J_2 dateTimeBarVisibility;
                if (mDetailModel != null) {
                    dateTimeBarVisibility = mDetailModel.dateTimeBarVisibility;
                }
                else {
                    dateTimeBarVisibility = null;
                }
                this.updateLiveDataRegistration(7, dateTimeBarVisibility);
                Integer visibility;
                if (dateTimeBarVisibility != null) {
                    visibility = (Integer)dateTimeBarVisibility.d();
                }
                else {
                    visibility = null;
                }
                if (visibility != null) {
                    valueVisibility = visibility;
                }
                else {
                    valueVisibility = 0;
                }
            }
            else {
                valueVisibility = 0;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                K_2 locationTitle;
                if (mDetailModel != null) {
                    locationTitle = mDetailModel.locationTitle;
                }
                else {
                    locationTitle = null;
                }
                // Slot 8 maps to bit 0x100, which drives the label text under mask 0x1900.
                this.updateLiveDataRegistration(8, locationTitle);
                if (locationTitle != null) {
                    title = (String)locationTitle.d();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }
            addressLiveData = locationAddress;
        }
        else {
            // Defaults for a pass that touches no detail source; none is applied, because each
            // detail-driven view write below tests a mask lying inside 0x19fa.
            addressVisibility = 0;
            valueVisibility = 0;
            detailVisibility = 0;
            title = null;
            addressLiveData = null;
            coordinates = null;
            footerVisibility = 0;
        }
        // Each write tests the same mask that computed its value, so a value left at its 0 or null
        // default by a skipped branch is never applied.
        if ((dirtyFlags & 0x1802L) != 0L) {
            this.addressTextView.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            final TextView addressTextView = this.addressTextView;
            // With no detail model addressLiveData is null, so the fallback below is shown in that
            // case too.
            String address = addressLiveData != null ? (String)addressLiveData.d() : null;
            // A missing or blank address shows a fallback string resource instead
            if (address == null || StringChecks.isBlank(address)) {
                final FreePlayStoreApplication application = FreePlayStoreApplication.instance;
                address = AppContextProvider.getContext().getString(2131951686);
            }
            addressTextView.setText(address);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.detailLayout.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            // Title and coordinates go through B_2.K, while the address text uses setText
            // directly.
            B_2.K(this.labelTextView, title);
        }
        if ((dirtyFlags & 0x1401L) != 0L) {
            // Runs on textStyle changes (slot 0) and on summary model changes, after the label
            // text above has been written.
            TextStyler.applyTextStyle(this.labelTextView);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            B_2.K(this.valueTextView, coordinates);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            // The value view's visibility comes from dateTimeBarVisibility, not from the
            // coordinates source that fills its text.
            this.valueTextView.setVisibility(valueVisibility);
        }
        if (clickListenerFlags != 0L) {
            // Also runs with a null listener, which removes click handling once the fragment is
            // cleared.
            this.actionButton.setOnClickListener(coordinatesTypeListener);
        }
        if ((dirtyFlags & 0x1404L) != 0L) {
            // The footer's text follows the summary model while its visibility follows the detail
            // model's secondaryBarVisibility, so either model can change this view.
            B_2.K(this.footerTextView, footerValue);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            this.footerTextView.setVisibility(footerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True right after construction (0x1000) and after any setter or observed change, until
        // executeBindings clears the mask.
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration; slot n with fieldId 0 sets
        // bit 1 << n and returns true. Example: slot 6 sets 0x40, which the next pass meets in the
        // 0x1840 branch. Any other fieldId, or a slot above 8, changes nothing and returns false.
        switch (localFieldId) {
            case 0: {
                // Slot 0 is SummaryViewModel.textStyle, a LiveData of a flow
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                final J_2 liveData = (J_2)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                final J_2 liveData = (J_2)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                final K_2 liveData = (K_2)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                final J_2 liveData = (J_2)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                final J_2 liveData = (J_2)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                final K_2 liveData = (K_2)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                final J_2 liveData = (J_2)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            case 8: {
                final K_2 liveData = (K_2)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        return false;
    }
}
