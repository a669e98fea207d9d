/*
 * Adapts one-argument callbacks in two ways, chosen by kind. Kind 0 takes a k0.q_2 value and, only
 * for ordinal 3, runs the owner Function0 when either stored Y_2 flag holds true. Any other kind
 * takes a Boolean and exports the single stored LocationData to the stored file's path through
 * LocationExporter, using the owner fragment's Context. Both paths return Unit.a.
 */
package app.labels;

import T.Y_2;
import app.map4.CoreMapFragment;
import app.geo.parse.LocationData;
import android.content.Context;
import exporter.LocationExporter;
import g7.Unit;
import t7.Function0;
import t7.Function1;

import java.io.File;
import java.util.List;

public final class ActionHandler implements t7.Consumer {
    public final int kind;
    public final Object owner;
    public final Object source;
    public final Object target;

    public ActionHandler(Object owner, Object source, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                k0.q_2 value = (k0.q_2) obj;
                u7.Intrinsics.e(value, "it");
                int ordinal = value.ordinal();
                // Ordinals 0 and 1 return at once and 2 does nothing. Ordinal 3 may run the owner.
                // Any other ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) {
                        break;
                    }
                    if (ordinal == 3) {
                        // For ordinal 3 the owner runs if source is true, or if source is false
                        // and target is true; with both false it is skipped.
                        if (!((Boolean) ((Y_2) this.source).getValue()).booleanValue()) {
                            if (!((Boolean) ((Y_2) this.target).getValue()).booleanValue()) {
                                break;
                            }
                        }
                        ((Function0) this.owner).invoke();
                        break;
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                return Unit.a;
            default:
                // Here obj is the Boolean handed to the exporter. owner must be a CoreMapFragment,
                // source a LocationData and target a File, or the casts fail.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Context context = ((CoreMapFragment) this.owner).requireContext();
                // The export call takes a list, so the one location is wrapped in a one-element
                // list.
                List list = kotlin.collections.CollectionsKt.listOf((LocationData) this.source);
                String path = ((File) this.target).getPath();
                u7.Intrinsics.d(path, "getPath(...)");
                LocationExporter.export(context, list, booleanValue, path);
                break;
        }
        return Unit.a;
    }
}
