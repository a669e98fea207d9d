/*
 * OverridingUtil calls back into this strategy as it matches inherited members against declared
 * ones. The strategy's only state is the caller's set, which gets one entry per fake override, and
 * the static-context flag fixed at construction.
 */
package overrides;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;

/**
 * The override strategy of kotlin-reflect's DescriptorResolverUtils.resolveOverrides: fake
 * overrides go into result (a visibility that cannot be inferred is reported); conflicts are
 * ignored; in a static context only fake overrides get their overridden descriptors set.
 */
public final class OverrideCollector extends NonReportingOverrideStrategy {
    private final ErrorReporter errorReporter;
    private final Set<CallableMemberDescriptor> result;
    private final boolean isStaticContext;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public OverrideCollector(ErrorReporter errorReporter, Set result, boolean isStaticContext) {
        this.errorReporter = errorReporter;
        this.result = result;
        this.isStaticContext = isStaticContext;
    }

    @Override
    public void addFakeOverride(CallableMemberDescriptor fakeOverride) {
        // Visibility is settled before the add, so entries in the set have already been through
        // resolution. Each descriptor whose visibility cannot be inferred goes to the error
        // reporter.
        OverridingUtil.resolveUnknownVisibilityForMember(fakeOverride, new Function1<CallableMemberDescriptor, Unit>() {
            @Override
            public Unit invoke(CallableMemberDescriptor descriptor) {
                errorReporter.reportCannotInferVisibility(descriptor);
                return Unit.INSTANCE;
            }
        });
        result.add(fakeOverride);
    }

    /**
     * The body is empty, so a clash between an inherited and a declared member is neither reported
     * nor changes anything.
     */
    @Override
    protected void conflict(CallableMemberDescriptor fromSuper, CallableMemberDescriptor fromCurrent) {
    }

    @Override
    public void setOverriddenDescriptors(CallableMemberDescriptor member, Collection<? extends CallableMemberDescriptor> overridden) {
        // In a static context, a declared member returns here with no links to the members it
        // hides. Fake overrides still reach super.
        if (isStaticContext && member.getKind() != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
            return;
        }
        super.setOverriddenDescriptors(member, overridden);
    }
}
