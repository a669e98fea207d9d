/*
 * Puts many parameterless functions behind one type: invoke switches on kind and casts the stored
 * dispatchable to whatever that branch reads. A kind paired with an object of the wrong class
 * therefore fails with a ClassCastException inside invoke. Many branches simply forward to one
 * method or field. The longer ones group inherited members by name, gather names from supertypes
 * and class data, and run a two-phase search over linked nodes with a delegate stack. The function
 * keeps nothing between calls beyond its two final fields.
 */
package app.map4;

import K7.L_2;
import K7.u_2;

import N7.O;

import N8.G_2;

import T.d0_2;

import app.history.SelectionFragment;

import d8.y_2;

import g7.A_2;

import h7.t_2;

import s0.I_2;

import s8.s_2;

import sands.mapCoordinates.android.records.locations.LocationsViewPagerFragment;

import z.J_2;

import z8.F_2;
import z8.S_2;
import z8.V_2;
import z8.w_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DispatchFunction extends u7.m_2 implements t7.a_2 {

    public final int kind;
    public final Object dispatchable;

    /**
     * Accepts any object with any kind without checking; a mismatch shows up only when invoke
     * reaches that kind's cast.
     */
    public DispatchFunction(Object dispatchable, int i) {
        super(0);
        this.kind = i;
        this.dispatchable = dispatchable;
    }

    /**
     * Always selects kind 12, and the cast to u7.m_2 happens here, so a function of another class
     * fails at construction rather than at invoke.
     */
    public DispatchFunction(t7.a_2 function) {
        super(0);
        this.kind = 12;
        this.dispatchable = (u7.m_2) function;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((MapFragmentBase) dispatchable).requireActivity();
            case 1: {
                I_2 state = (I_2) dispatchable;
                int index = state.k_2;
                d0_2 counter = state.h;
                // The counter moves only when k_2 equals counter.e(), and then to one past it: k_2
                // = 4 with e() = 4 calls f(5), while e() = 5 leaves it unchanged.
                if (index == counter.e()) {
                    counter.f(counter.e() + 1);
                }
                return A_2.a;
            }
            case 2: {
                s8.h classDescriptor = (s8.h) dispatchable;
                List declaredConstructors = classDescriptor.h();
                ArrayList result = new ArrayList<>(3);
                N7.b_2 descriptor = classDescriptor.b;
                Collection supertypes = descriptor.y().b();
                ArrayList members = new ArrayList<>();
                for (w_2 supertype : (Iterable<w_2>) supertypes) {
                    t_2.U((Iterable) w0.c_2.z(supertype.V(), null, 3), members);
                }
                ArrayList callables = new ArrayList<>();
                for (Object member : members) {
                    // Only K7.c_2 instances go on to grouping; every other collected member is
                    // dropped.
                    if (member instanceof K7.c_2) {
                        callables.add(member);
                    }
                }
                // LinkedHashMap keeps names in first-seen order, which fixes the order of the
                // override calls below; members with equal i8.f_2 names share one list.
                LinkedHashMap byName = new LinkedHashMap<>();
                for (Object callable : callables) {
                    i8.f_2 name = ((K7.c_2) callable).getName();
                    Object group = byName.get(name);
                    if (group == null) {
                        group = new ArrayList<>();
                        byName.put(name, group);
                    }
                    ((List) group).add(callable);
                }
                for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                    i8.f_2 name = (i8.f_2) entry.getKey();
                    Iterable group = (Iterable) (List) entry.getValue();
                    // Each name group splits by whether the member is a u_2, giving at most two
                    // sub-groups keyed TRUE and FALSE, in the order their first member appears.
                    LinkedHashMap byKind = new LinkedHashMap<>();
                    for (Object callable : group) {
                        Boolean is = (K7.c_2) callable instanceof u_2;
                        Object sameKind = byKind.get(is);
                        if (sameKind == null) {
                            sameKind = new ArrayList<>();
                            byKind.put(is, sameKind);
                        }
                        ((List) sameKind).add(callable);
                    }
                    for (Map.Entry kindEntry : (Set<Map.Entry>) byKind.entrySet()) {
                        boolean isConstructor = (Boolean) kindEntry.getKey();
                        List list = (List) kindEntry.getValue();
                        l8.k overridingUtil = l8.k.c;
                        Object declared;
                        // For the u_2 sub-group, declared holds the declaredConstructors entries
                        // whose name passes u7.k.a against the group name; each entry is cast to
                        // u_2 and N7.o_2, so an element of another class throws. The other
                        // sub-group uses h7.w_2.a.
                        if (isConstructor) {
                            ArrayList matching = new ArrayList<>();
                            declared = matching;
                            for (Object function : (Iterable) declaredConstructors) {
                                if (u7.k.a(((N7.o_2) (u_2) function).getName(), name)) {
                                    matching.add(function);
                                }
                            }
                        } else {
                            declared = h7.w_2.a;
                        }
                        // Runs once per name and sub-group, each time with a new s8.g_2 built over
                        // the same result list and classDescriptor.
                        overridingUtil.h(name, (Collection) list, (Collection) declared, descriptor, new s8.g_2(result, classDescriptor));
                    }
                }
                // The list from classDescriptor.h() is read once at the top and serves both the
                // name matching above and this final combination.
                return h7.n_2.y0((Iterable) I8.l_2.d(result), (Collection) declaredConstructors);
            }
            case 3: {
                s8.n_2 scope = (s8.n_2) ((t7.a_2) dispatchable).invoke();
                // An s8.j_2 is replaced by its h(); any other scope, null included, is returned
                // unchanged, since instanceof is false for null.
                return scope instanceof s8.j_2 ? ((s8.j_2) scope).h() : scope;
            }
            case 4: {
                s_2 holder = (s_2) dispatchable;
                return holder.i(w0.c_2.z(holder.b, null, 3));
            }
            case 5: {
                S_2 type = ((V_2) dispatchable).f();
                return new V_2(type);
            }
            case 6:
                return ((SelectionFragment) dispatchable).m1();
            case 7:
                return ((LocationsViewPagerFragment) dispatchable).m1();
            case 8: {
                Iterable classIds = (Iterable) (Collection) ((w8.c_2) dispatchable).D.d.keySet();
                ArrayList topLevel = new ArrayList<>();
                for (Object element : classIds) {
                    i8.b_2 packageFqName = (i8.b_2) element;
                    // A key is kept only when b.e().d() holds and v8.g_2.c does not contain it;
                    // the keySet's iteration order sets the order of the returned names.
                    if (packageFqName.b.e().d() && !v8.g_2.c.contains(packageFqName)) {
                        topLevel.add(element);
                    }
                }
                ArrayList names = new ArrayList<>(h7.p_2.Q(topLevel, 10));
                for (i8.b_2 packageFqName : (ArrayList<i8.b_2>) topLevel) {
                    names.add(packageFqName.i());
                }
                return names;
            }
            case 9:
                return ((e1.c_2) dispatchable).scope;
            case 10:
                return ((x0.e_2) dispatchable).z0();
            case 11: {
                Z2.i_2 holder = (Z2.i_2) dispatchable;
                // The HashSet merges a name found both in supertypes and in the class data, and
                // its order is unspecified.
                HashSet names = new HashSet<>();
                x8.g_2 memberScope = (x8.g_2) holder.d;
                Iterator supertypes = memberScope.I.b().iterator();
                while (supertypes.hasNext()) {
                    for (K7.k descriptor : (Collection<K7.k>) w0.c_2.z(((w_2) supertypes.next()).V(), null, 3)) {
                        // Only O and L_2 descriptors contribute names from supertypes.
                        if (!(descriptor instanceof O) && !(descriptor instanceof L_2)) {
                            continue;
                        }
                        names.add(descriptor.getName());
                    }
                }
                d8.j_2 classProto = memberScope.e;
                List functions = classProto.L;
                Iterator functionIterator = ((Iterable) functions).iterator();
                m3.s_2 nameResolverFromScope;
                // G is read before the hasNext test so that nameResolverFromScope is definitely
                // assigned after the loop, even when L is empty; the property loop below relies on
                // it.
                while (true) {
                    boolean hasNext = functionIterator.hasNext();
                    nameResolverFromScope = memberScope.G;
                    if (!hasNext) {
                        break;
                    }
                    y_2 functionProto = (y_2) functionIterator.next();
                    names.add(Ma.d_2.T((f8.f_2) nameResolverFromScope.b, functionProto.f));
                }
                List properties = classProto.M;
                for (d8.G_2 propertyProto : (List<d8.G_2>) properties) {
                    names.add(Ma.d_2.T((f8.f_2) nameResolverFromScope.b, propertyProto.f));
                }
                return h7.G_2.Q(names, names);
            }
            case 12:
                // The wrapped function's result must be Iterable, otherwise the cast throws before
                // R0 runs.
                return h7.n_2.R0((Iterable) ((t7.a_2) (u7.m_2) dispatchable).invoke());
            case 13: {
                x8.n_2 memberScope = (x8.n_2) dispatchable;
                Set n = memberScope.n();
                // A null n() makes this kind return null; otherwise m() is first combined with the
                // keys of c.c, and that result is then combined with n.
                return n == null ? null : h7.G_2.Q(h7.G_2.Q(memberScope.m(), (Iterable) memberScope.c.c.keySet()), (Iterable) n);
            }
            case 14: {
                x8.s_2 memberScope = (x8.s_2) dispatchable;
                m3.s_2 nameResolverHolder = memberScope.F;
                return h7.n_2.M0(((v8.i_2) nameResolverHolder.a).e.o(memberScope.G, (f8.f_2) nameResolverHolder.b));
            }
            case 15:
                return y.d_2.k(((G_2) dispatchable).c());
            case 16:
                return ((v8.u_2) dispatchable).b();
            case 17: {
                ((z.j_2) dispatchable).P.invoke();
                // TRUE is returned whatever P does, unless P throws.
                return Boolean.TRUE;
            }
            case 18: {
                // Phase one follows node and its delegates from a_3; only when node becomes null
                // does phase two scan the children of a_3 with a stack. The first k0.r_2 reached
                // decides the answer: if z0().a is false, it is k0.d_2.i(…, 7, k0.h.f); if true,
                // it is B's Boolean, and a null from B gives false.
                f0.o_2 focusTarget = (J_2) dispatchable;
                f0.o_2 node = focusTarget.a_3;
                V.d_2 delegates = null;
                int result;
                while (true) {
                    k0.h direction = k0.h.f;
                    // Reset on every pass because phase one reuses result to count delegates, and
                    // a count left from the previous pass would otherwise misroute the next one.
                    result = 0;
                    Boolean decision;
                    search: {
                        if (node == null) {
                            f0.o_2 root = focusTarget.a_3;
                            // A root whose H flag is false stops the child scan with
                            // IllegalStateException.
                            if (!root.H) {
                                throw new IllegalStateException("visitChildren called on an unattached node");
                            }
                            V.d_2 branches = new V.d_2(new f0.o_2[16]);
                            f0.o_2 firstChild = root.f;
                            if (firstChild == null) {
                                E0.f_2.b(branches, root);
                            } else {
                                branches.b(firstChild);
                            }
                            children: while (branches.m()) {
                                f0.o_2 child = (f0.o_2) branches.o(branches.c - 1);
                                // A branch whose d lacks bit 0x400 is not examined itself; it goes
                                // to E0.f_2.b and the scan moves on.
                                if ((child.d & 0x400) == 0) {
                                    E0.f_2.b(branches, child);
                                    continue;
                                }
                                // Walks the branch's f chain only to the first node whose c has
                                // bit 0x400; the break below then returns to the stack, so later
                                // siblings in that chain are not examined from here.
                                for (; child != null; child = child.f) {
                                    if ((child.c & 0x400) != 0) {
                                        V.d_2 childDelegates = null;
                                        while (child != null) {
                                            if (child instanceof k0.r_2) {
                                                k0.r_2 focusNode = (k0.r_2) child;
                                                // With z0().a true, a non-null B result jumps
                                                // straight to the Boolean conversion after the
                                                // search block, while null breaks out with result 0.
                                                // With z0().a false, i(...) sets result instead.
                                                if (focusNode.z0().a) {
                                                    decision = k0.d_2.B(focusNode);
                                                    if (decision != null) {
                                                        break search;
                                                    }
                                                    break children;
                                                }
                                                result = k0.d_2.i(focusNode, 7, direction) ? 1 : 0;
                                                break children;
                                            }
                                            if ((child.c & 0x400) != 0 && child instanceof E0.m_2) {
                                                // A single matching delegate replaces child and the
                                                // loop continues on it; with two or more, child and
                                                // every later match are pushed and the next node
                                                // comes from E0.f_2.f. For example, matching
                                                // delegates A and B give child = A, then A and B are
                                                // pushed and child becomes null.
                                                f0.o_2 delegate = ((E0.m_2) child).J;
                                                int count = 0;
                                                for (; delegate != null; delegate = delegate.f) {
                                                    if ((delegate.c & 0x400) != 0) {
                                                        if (++count == 1) {
                                                            child = delegate;
                                                        } else {
                                                            if (childDelegates == null) {
                                                                childDelegates = new V.d_2(new f0.o_2[16]);
                                                            }
                                                            if (child != null) {
                                                                childDelegates.b(child);
                                                                child = null;
                                                            }
                                                            childDelegates.b(delegate);
                                                        }
                                                    }
                                                }
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            child = E0.f_2.f(childDelegates);
                                        }
                                        break;
                                    }
                                }
                            }
                            // A plain break leaves the outer while, because the labelled block is
                            // not a loop, so result is returned exactly as the child scan set it.
                            break;
                        }
                        if (!(node instanceof k0.r_2)) {
                            // Same expansion as in the child scan, but counted in result and
                            // stacked in delegates, which persists across passes.
                            if ((node.c & 0x400) != 0 && node instanceof E0.m_2) {
                                for (f0.o_2 delegate = ((E0.m_2) node).J; delegate != null; delegate = delegate.f) {
                                    if ((delegate.c & 0x400) != 0) {
                                        if (++result == 1) {
                                            node = delegate;
                                        } else {
                                            if (delegates == null) {
                                                delegates = new V.d_2(new f0.o_2[16]);
                                            }
                                            if (node != null) {
                                                delegates.b(node);
                                                node = null;
                                            }
                                            delegates.b(delegate);
                                        }
                                    }
                                }
                                // With exactly one delegate the outer loop restarts on it, which
                                // also resets result to 0.
                                if (result == 1) {
                                    continue;
                                }
                            }
                            // With zero or several delegates the next node comes from
                            // E0.f_2.f(delegates); a null here sends the next pass into the child
                            // scan.
                            node = E0.f_2.f(delegates);
                            continue;
                        }
                        k0.r_2 focusNode = (k0.r_2) node;
                        if (!focusNode.z0().a) {
                            result = k0.d_2.i(focusNode, 7, direction) ? 1 : 0;
                            break;
                        }
                        decision = k0.d_2.B(focusNode);
                        // A null decision leaves result at 0, so the branch returns false.
                        if (decision == null) {
                            break;
                        }
                    }
                    result = decision.booleanValue() ? 1 : 0;
                    break;
                }
                return result != 0;
            }
            case 19:
                return new z8.e_2(((z8.g_2) dispatchable).f());
            case 20:
                return z8.c_2.r((K7.S_2) ((F_2) dispatchable).b);

            default:
                // Every kind outside 0 to 20, negative values included, ends here and passes the
                // dispatchable's toString() to B8.l_2.c.
                return B8.l_2.c(B8.k.CANNOT_COMPUTE_ERASED_BOUND, ((Z2.c_2) dispatchable).toString());
        }
    }
}
