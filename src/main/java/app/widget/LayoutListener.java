/*
 * Reacts to global layout passes on a view tree. One listener instance serves one of several
 * widgets, chosen by an integer kind fixed at construction. Each pass casts the stored target to
 * the type that kind expects and re-applies state that depends on layout: inset scrim flags for a
 * navigation view, a one-time adaptive banner ad sized to its container, and re-showing or
 * dismissing popups whose anchor may have moved or gone. The ad and spinner branches unregister
 * themselves so they run once, while the other branches run on every layout pass.
 */
package app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.Iterator;

import o.ListPopup;
import o.MenuItemHolder;
import o.MenuPopup;

import p.DropdownPopup;
import p.SpinnerView;

import u7.Intrinsics;

import y4.NavigationView;
import y4.WindowInsets;
import y4.InsetsHelper;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout: 0 navigation view, 1 ad holder, 2 menu popup, 3 list
     * popup, 4 spinner, and any other value a dropdown popup. It must match the runtime type of
     * target, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LayoutListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        int parentWidth;
        int widthPixels;
        switch (this.kind) {
            case 0:
                NavigationView navigationView = (NavigationView) this.target;
                navigationView.getLocationOnScreen(navigationView.tmpLocation);
                boolean behindStatusBar = true;
                // Only a view whose top edge sits at screen y 0 is treated as drawn behind the
                // status bar.
                if (navigationView.tmpLocation[1] != 0) {
                    behindStatusBar = false;
                }
                InsetsHelper insetsHelper = navigationView.presenter;
                // Padding is touched only when the flag flips, so repeated passes at the same
                // position do no work. With no header children and the view behind the status bar,
                // the top padding is defaultTopPadding. Any header child or a lower position gives
                // 0, and the menu's existing bottom padding is kept.
                if (insetsHelper.behindStatusBar != behindStatusBar) {
                    insetsHelper.behindStatusBar = behindStatusBar;
                    int topPadding = (insetsHelper.headerView.getChildCount() <= 0 && insetsHelper.behindStatusBar) ? insetsHelper.defaultTopPadding : 0;
                    View view = insetsHelper.menuView;
                    view.setPadding(0, topPadding, 0, view.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(behindStatusBar && navigationView.topInsetScrimEnabled);
                // The left scrim applies when the view starts at screen x 0 or its start plus its
                // width comes to exactly 0.
                navigationView.setDrawLeftInsetForeground(navigationView.tmpLocation[0] == 0 || (navigationView.tmpLocation[0] + navigationView.getWidth()) + 0 == 0);
                Context context = navigationView.getContext();
                // Unwraps ContextWrapper layers until an Activity is found. A context that is not
                // a wrapper yields null, and then the bottom and right flags are left unchanged.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        context = null;
                        break;
                    } else if (context instanceof Activity) {
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
                Activity activity = (Activity) context;
                if (activity != null) {
                    Rect windowBounds = WindowInsets.getWindowBounds(activity);
                    // Bottom alignment must be exact: with a window 2000 px high and a view 1900
                    // px high, only a top y of 100 counts.
                    boolean atWindowBottom = windowBounds.height() - navigationView.getHeight() == navigationView.tmpLocation[1];
                    // A fully transparent navigation bar colour (alpha 0) suppresses the bottom
                    // scrim.
                    boolean navigationBarColored = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    boolean atWindowRight = false;
                    navigationView.setDrawBottomInsetForeground(atWindowBottom && navigationBarColored && navigationView.bottomInsetScrimEnabled);
                    // The right scrim applies when the view starts at the window's right edge or
                    // its right edge meets it. For example, with a window 1080 wide, a view 300
                    // wide at x 780 qualifies.
                    if (windowBounds.width() == navigationView.tmpLocation[0] || windowBounds.width() - navigationView.getWidth() == navigationView.tmpLocation[0]) {
                        atWindowRight = true;
                    }
                    navigationView.setDrawRightInsetForeground(atWindowRight);
                    return;
                }
                return;
            case 1:
                m6.AdHolder adHolder = (m6.AdHolder) this.target;
                // Unregisters first, so the ad is created and loaded only on the first layout pass
                // even if more passes follow.
                adHolder.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewParent parent = adHolder.container.getParent();
                if (parent instanceof ViewGroup) {
                    parentWidth = ((ViewGroup) parent).getWidth();
                } else {
                    parentWidth = 0;
                }
                // Without a parent width the full window width is used
                if (parentWidth != 0) {
                    widthPixels = parentWidth;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics = adHolder.activity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    widthPixels = currentWindowMetrics.getBounds().width();
                } else {
                    Display defaultDisplay = adHolder.activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    widthPixels = displayMetrics.widthPixels;
                }
                // Converts pixels to density-independent units, as the ad size API expects,
                // truncating the result: 1080 px at density 2.625 gives 411.
                int adWidth = (int) (((float) widthPixels) / adHolder.activity.getResources().getDisplayMetrics().density);
                Log.d(adHolder.logTag, "adWidth = " + adWidth);
                AdSize adSize;
                // Anchored banners take a height suited to the current orientation. Inline banners
                // get a width of adWidth minus 16 and a maximum height of adWidth, so 411 gives
                // width 395 and max height 411.
                if (adHolder.anchored) {
                    AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adHolder.activity, adWidth);
                    Intrinsics.checkNotNull(currentOrientationAnchoredAdaptiveBannerAdSize);
                    adSize = currentOrientationAnchoredAdaptiveBannerAdSize;
                } else {
                    AdSize inlineAdaptiveBannerAdSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth - 16, adWidth);
                    Intrinsics.checkNotNull(inlineAdaptiveBannerAdSize);
                    adSize = inlineAdaptiveBannerAdSize;
                }
                AdManagerAdView adManagerAdView = new AdManagerAdView(adHolder.activity);
                adManagerAdView.setAdUnitId(adHolder.adUnitId);
                adManagerAdView.setBackgroundColor(o1.ResourceColors.getColor(adManagerAdView.getContext(), 2131100477));
                adManagerAdView.setAdSizes(adSize);
                adHolder.adView = adManagerAdView;
                // Clears any earlier child so the container holds only the new ad view.
                adHolder.container.removeAllViews();
                adHolder.container.addView(adHolder.adView);
                AdManagerAdRequest build = new AdManagerAdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                AdManagerAdView adManagerAdView2 = adHolder.adView;
                if (adManagerAdView2 != null) {
                    adManagerAdView2.loadAd(build);
                }
                Log.d(adHolder.logTag, "Load ad");
                return;
            case 2:
                MenuPopup menuPopup = (MenuPopup) this.target;
                if (menuPopup.isShowing()) {
                    ArrayList arrayList = menuPopup.showingMenus;
                    // Only the first open menu's window decides modality, and modal menus are left
                    // alone.
                    if (arrayList.size() > 0 && !((MenuItemHolder) arrayList.get(0)).window.modal) {
                        View view2 = menuPopup.anchorView;
                        // A missing or hidden anchor closes the whole menu cascade. Otherwise each
                        // window is shown again so it can follow the anchor's new position.
                        if (view2 == null || !view2.isShown()) {
                            menuPopup.dismiss();
                            return;
                        }
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((MenuItemHolder) it.next()).window.show();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ListPopup listPopup = (ListPopup) this.target;
                // Applies the same rule as the menu branch to a single popup: only when it is
                // showing and non-modal, it is dismissed if its anchor is gone or hidden and
                // re-shown otherwise.
                if (listPopup.isShowing() && !listPopup.popup.modal) {
                    View view3 = listPopup.anchorView;
                    if (view3 == null || !view3.isShown()) {
                        listPopup.dismiss();
                        return;
                    } else {
                        listPopup.popup.show();
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                SpinnerView spinnerView = (SpinnerView) this.target;
                // Shows the popup once layout has given the spinner its size, using the spinner's
                // text direction and alignment, and then removes the listener.
                if (!spinnerView.getInternalPopup().isShowing()) {
                    spinnerView.popup.show(spinnerView.getTextDirection(), spinnerView.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                } else {
                    return;
                }
            default:
                DropdownPopup dropdownPopup = (DropdownPopup) this.target;
                View view4 = dropdownPopup.ownerView;
                // getGlobalVisibleRect returns false when no part of the owner is visible on
                // screen, so a detached or fully clipped owner closes the dropdown. Otherwise the
                // content width is recomputed before the dropdown is shown again.
                if (!view4.isAttachedToWindow() || !view4.getGlobalVisibleRect(dropdownPopup.visibleRect)) {
                    dropdownPopup.dismiss();
                    return;
                } else {
                    dropdownPopup.computeContentWidth();
                    dropdownPopup.show();
                    return;
                }
        }
    }
}
