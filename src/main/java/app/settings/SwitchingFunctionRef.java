/*
 * Serves as one bound function-reference type for many callbacks. The superclass keeps arity,
 * receiver, owner, name, signature and flags, and kind picks the branch of invoke that runs
 * against the receiver read from the inherited field b. Branches change offline-map country
 * selection and handle premium subscription actions. Others move focus between views, turn
 * hardware key events into text commits or editing commands, and derive an OkHttp client with its
 * own timeouts. The rest format or look up values through the receiver.
 */
package app.settings;

import F0.w_2;

import I.F0_2;
import I.N0_2;
import I.P_2;
import I.t0_2;
import I.u0_2;

import M.S_2;

import M6.M_2;

import N0.F_2;

import T0.q_2;

import Z1.s_2;

import android.content.Context;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBinding;
import app.kml.xml.UiHelpers;
import app.map.util.MapHelper;
import app.premium.PremiumFragment;
import app.text.StringConcat;
import app.util.ModuleUtils;

import b9.r_2;
import b9.u_2;

import g7.Unit;

import h7.n_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import m0.I_2;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import sands.mapCoordinates.android.settings.OfflineMapsPreferencesFragment;

import t7.Function0;
import t7.Function1;

import u7.Intrinsics;
import u7.t_2;

public final class SwitchingFunctionRef extends u7.i_2 implements Function1 {
    /**
     * Chooses the invoke branch. Values 0 to 16 have their own cases; any other value calls the
     * receiver's a and casts the result to Integer.
     */
    public final int kind;

    /**
     * Arguments reach the superclass in a different order from this constructor's parameters:
     * arity, flags, owner, receiver, name, signature.
     */
    public SwitchingFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Default for the key branch: an event counts as handled unless a path below clears this.
        boolean handled = true;
        // Default for the focus branch: no move is reported unless a next view is found and
        // focused.
        boolean moved = false;
        kotlin.Unit unit = Unit.a;
        // Stays null when no focused bounds are known, which switches the focus search from a
        // rectangle to the focused view.
        Rect rect = null;
        Object receiver = b;
        switch (this.kind) {
            case 0:
                {
                    String key = (String) o;
                    OfflineMapsPreferencesFragment fragment = (OfflineMapsPreferencesFragment) receiver;
                    // The selection is changed first and the lists are redrawn afterwards, so they
                    // show the new state.
                    MapHelper.Companion.selectCountry(key, fragment.getTreeState().selection);
                    ListBinding treeView = fragment.treeView;
                    if (treeView == null) {
                        Intrinsics.j("treeView");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) treeView.recyclerView;
                    // A binding without a RecyclerView only skips this refresh, unlike a missing
                    // treeView, which raises.
                    if (recyclerView != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                    fragment.getTreeState().adapter.notifyDataSetChanged();
                    return unit;
                }
            case 1:
                {
                    String key = (String) o;
                    OfflineMapsPreferencesFragment fragment = (OfflineMapsPreferencesFragment) receiver;
                    // Unlike selection, deselection refreshes only the tree view's adapter and not
                    // the tree state's adapter.
                    MapHelper.Companion.deselectCountry(key, fragment.getTreeState().selection);
                    ListBinding treeView = fragment.treeView;
                    if (treeView == null) {
                        Intrinsics.j("treeView");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) treeView.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                    return unit;
                }
            case 2:
                {
                    String sku = (String) o;
                    ((PremiumFragment) receiver).onSkuSelected(sku);
                    return unit;
                }
            case 3:
                {
                    String sku = (String) o;
                    s_2 fragment = (PremiumFragment) receiver;
                    Context context = fragment.C0();
                    // The URL pieces go in order: the base with the sku query, the SKU,
                    // "&package=", then the package name, or null when the fragment has no
                    // context.
                    String url = StringConcat.concat4("https://play.google.com/store/account/subscriptions?sku=", sku,
                            "&package=", context != null ? context.getPackageName() : null);
                    String storePackageName = UiHelpers.storePackageName;
                    // storePackageName must be set before this branch runs; a null value ends in
                    // an exception.
                    if (storePackageName == null) {
                        Intrinsics.j("storePackageName");
                        throw null;
                    }
                    android.support.v4.media.session.a_2.D(fragment, url, storePackageName);
                    return unit;
                }
            case 4:
                {
                    String sku = (String) o;
                    ((PremiumFragment) receiver).onSkuActivated(sku);
                    return unit;
                }
            case 5:
                {
                    Function0 action = (Function0) o;
                    V.d_2 pending = ((w_2) receiver).K0;
                    // The action is passed to b only when i returns false for it.
                    if (!pending.i(action)) {
                        pending.b(action);
                    }
                    return unit;
                }
            case 6:
                {
                    int direction = ((k0.b_2) o).a;
                    w_2 view = (w_2) receiver;
                    // Directions 7 and 8 skip the search entirely and report no move.
                    if (direction != 7 && direction != 8) {
                        Number androidDirection = k0.d_2.I(direction);
                        if (androidDirection == null) {
                            // Every other direction must map to an Android focus constant; a null
                            // mapping is an error, not a no-op.
                            throw new IllegalStateException("Invalid focus direction");
                        }
                        int intValue = androidDirection.intValue();
                        l0.c_2 focusedBounds = view.v();
                        if (focusedBounds != null) {
                            rect = I_2.v(focusedBounds);
                        }
                        FocusFinder finder = FocusFinder.getInstance();
                        View next;
                        // Without focused bounds the search starts from the currently focused
                        // child; with them it starts from that rectangle, which is also passed on
                        // when focus is requested.
                        if (rect == null) {
                            next = finder.findNextFocus(view, view.findFocus(), intValue);
                        } else {
                            next = finder.findNextFocusFromRect(view, rect, intValue);
                        }
                        if (next != null) {
                            moved = k0.d_2.D(next, intValue, rect);
                        }
                    }
                    // True only when a next view was found and the call on it returned true.
                    return moved;
                }
            case 7:
                {
                    KeyEvent keyEvent = ((w0.b_2) o).a;
                    u0_2 keyInput = (u0_2) receiver;
                    T0.a_2 commit;
                    // Only key-down events (action 0) that give a printable character can commit
                    // text. getUnicodeChar returns 0 for keys without a character, and 0 counts as
                    // a control character, so such keys go to the command lookup.
                    if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        P_2 deadKeys = keyInput.i;
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // A set high bit marks a dead key that combines with the next character.
                        if ((0x80000000 & unicodeChar) != 0) {
                            // The marker bit is cleared and the accent is kept for the next key;
                            // nothing is committed now.
                            deadKeys.a = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer pendingDeadChar = deadKeys.a;
                            if (pendingDeadChar != null) {
                                // Cleared before combining, so a stored accent applies to exactly
                                // one following key.
                                deadKeys.a = null;
                                // getDeadChar returns 0 when the pair does not combine; the plain
                                // character is then committed and the stored accent is dropped.
                                int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                                codePoint = deadChar;
                                if (deadChar == 0) {
                                    codePoint = null;
                                }
                                if (codePoint == null) {
                                    codePoint = unicodeChar;
                                }
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            String text = new StringBuilder().appendCodePoint(intValue).toString();
                            commit = new T0.a_2(text, 1);
                        } else {
                            commit = null;
                        }
                    } else {
                        commit = null;
                    }
                    S_2 selectionState = keyInput.f;
                    boolean editable = keyInput.d;
                    if (commit != null) {
                        if (editable) {
                            // Text is inserted and selectionState.a cleared only when editable; a
                            // read-only field reports the key as not handled.
                            keyInput.a(ModuleUtils.flatten(commit));
                            selectionState.a = null;
                        } else {
                            handled = false;
                        }
                    } else if (w0.c_2.D(keyEvent) == 2) {
                        int command = keyInput.j.a(keyEvent);
                        if (command != 0) {
                            int editing;
                            // Commands fall into two groups: editing 0 may run on read-only text,
                            // and editing 1 (18 to 25 and 44 to 48) needs editable. Any other code
                            // throws NullPointerException through throw null.
                            switch (command) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                case 41:
                                case 42:
                                case 43:
                                    editing = 0;
                                    break;
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 25:
                                case 44:
                                case 45:
                                case 46:
                                case 47:
                                case 48:
                                    editing = 1;
                                    break;
                                default:
                                    throw null;
                            }
                            if (editing == 0 || editable) {
                                // consumed starts true and is handed to the action, which may
                                // clear it; its final value becomes the result.
                                t_2 consumed = new t_2();
                                consumed.a = true;
                                t0_2 action = new t0_2(command, keyInput, consumed);
                                F0_2 layoutResult = keyInput.a.d();
                                T0.w_2 value = keyInput.c;
                                q_2 offsetMapping = keyInput.g;
                                // The prepared selection is built from the current value, offset
                                // mapping, layout result and selection state, and the action then
                                // changes it in place.
                                M.I_2 preparedSelection = new M.I_2(value, offsetMapping, layoutResult, selectionState);
                                N0.f_2 annotatedText = preparedSelection.g;
                                action.invoke(preparedSelection);
                                // keyInput.k receives a copy of value only when F_2.a finds
                                // preparedSelection.f and value.b differ or the text differs from
                                // value.a, so commands that change nothing cause no update.
                                if (!F_2.a(preparedSelection.f, value.b) || !Intrinsics.a(annotatedText, value.a)) {
                                    T0.w_2 newValue = T0.w_2.a(value, annotatedText, preparedSelection.f, 4);
                                    keyInput.k.invoke(newValue);
                                }
                                N0_2 undoState = keyInput.h;
                                if (undoState != null) {
                                    // Set after every command that ran, whether or not the value
                                    // changed.
                                    undoState.e = true;
                                }
                                handled = consumed.a;
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    M6.I_2 timeout = (M6.I_2) o;
                    // The shared client's settings are copied into a new builder and its
                    // interceptor lists added to the builder's own lists, so the new client starts
                    // from the same configuration.
                    OkHttpClient value = (OkHttpClient) K6.i_2.D.getValue();
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.a = value.a;
                    builder.b = value.b;
                    ArrayList interceptors = builder.c;
                    h7.t_2.U((Iterable) value.c, interceptors);
                    ArrayList networkInterceptors = builder.d;
                    h7.t_2.U((Iterable) value.d, networkInterceptors);
                    builder.e = value.e;
                    builder.f = value.f;
                    builder.g = value.B;
                    builder.h = value.C;
                    builder.i = value.D;
                    builder.j = value.E;
                    builder.k_2 = value.F;
                    builder.l = value.G;
                    builder.m = value.H;
                    builder.n = value.I;
                    builder.o = value.J;
                    builder.p = value.K;
                    builder.q = value.L;
                    builder.r = value.M;
                    builder.s = value.N;
                    builder.t = value.O;
                    builder.u = value.P;
                    builder.v = value.Q;
                    builder.w = value.R;
                    builder.x = value.S;
                    builder.y = value.T;
                    builder.z = value.U;
                    // After copying, a new Dispatcher replaces the copied one and h, i and f are
                    // overridden, so these four differ from the shared client whatever its
                    // settings.
                    builder.a = new Dispatcher();
                    builder.h = false;
                    builder.i = false;
                    builder.f = true;
                    // A null timeout keeps the copied timeout fields; each non-null part is
                    // applied on its own.
                    if (timeout != null) {
                        Number first = timeout.b;
                        long zero = 0L;
                        // Long.MAX_VALUE means no timeout, which OkHttp expresses as 0.
                        if (first != null) {
                            long longValue = first.longValue();
                            Va.b_2 ignored = M_2.a;
                            long millis = longValue == Long.MAX_VALUE ? 0L : longValue;
                            builder.v = Util.b(millis);
                        }
                        Number second = timeout.c;
                        if (second != null) {
                            long longValue = second.longValue();
                            Va.b_2 ignored = M_2.a;
                            long millis = longValue == Long.MAX_VALUE ? 0L : longValue;
                            builder.w = Util.b(millis);
                            // The second value sets both w and x, e.g. 30000 sets both to
                            // Util.b(30000), while Long.MAX_VALUE sets both from 0.
                            builder.x = Util.b(longValue != Long.MAX_VALUE ? longValue : zero);
                        }
                    }
                    return new OkHttpClient(builder);
                }
            case 9:
                // Cases 9 and 11 to 16 and the default hand o to the receiver and only cast the
                // result.
                return (kotlinx.datetime.format.AmPmMarker) ((r_2) receiver).a(o);
            case 10:
                {
                    b9.m_2 formatter = (b9.m_2) receiver;
                    u_2 field = formatter.a_3;
                    // field.a.a maps o to a number, and field.b is subtracted to index
                    // formatter.b, e.g. with field.b of 1 the value 3 looks at index 2.
                    int intValue = ((Number) field.a.a(o)).intValue();
                    String text = (String) n_2.m0(intValue - field.b, formatter.b);
                    // When the lookup gives null, a message built from the value and field.d is
                    // returned as the result instead of being thrown.
                    return text == null
                            ? StringConcat.concat3(StringConcat.concatAround(intValue, "The value ", " of "), field.d,
                            " does not have a corresponding string representation") : text;
                }
            case 11:
                return ((r_2) receiver).a.get(o);
            case 12:
                return ((b9.q_2) receiver).a(o);
            case 13:
                // Ignores both o and the receiver.
                return Boolean.TRUE;
            case 14:
                return (Integer) ((r_2) receiver).a(o);
            case 15:
                return (Integer) ((r_2) receiver).a(o);
            case 16:
                return (String) ((r_2) receiver).a(o);
            default:
                return (Integer) ((r_2) receiver).a(o);
        }
    }
}
