package resolve;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * The when-mappings (ordinal to case number) of kotlin-reflect's ProtoEnumFlags, as MiscUtils's
 * copies of its visibility and member-kind switches read them: Visibility INTERNAL, PRIVATE,
 * PRIVATE_TO_THIS, PROTECTED, PUBLIC, LOCAL are cases 1-6; MemberKind DECLARATION, FAKE_OVERRIDE,
 * DELEGATION, SYNTHESIZED are cases 1-4.
 */
public final class ItemList {
    public static final int[] $SwitchMap$javamodel$JavaVisibility = new int[ProtoBuf.Visibility.values().length];
    public static final int[] $SwitchMap$javamodel$Severity = new int[ProtoBuf.MemberKind.values().length];

    static {
        $SwitchMap$javamodel$JavaVisibility[ProtoBuf.Visibility.INTERNAL.ordinal()] = 1;
        $SwitchMap$javamodel$JavaVisibility[ProtoBuf.Visibility.PRIVATE.ordinal()] = 2;
        $SwitchMap$javamodel$JavaVisibility[ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
        $SwitchMap$javamodel$JavaVisibility[ProtoBuf.Visibility.PROTECTED.ordinal()] = 4;
        $SwitchMap$javamodel$JavaVisibility[ProtoBuf.Visibility.PUBLIC.ordinal()] = 5;
        $SwitchMap$javamodel$JavaVisibility[ProtoBuf.Visibility.LOCAL.ordinal()] = 6;
        $SwitchMap$javamodel$Severity[ProtoBuf.MemberKind.DECLARATION.ordinal()] = 1;
        $SwitchMap$javamodel$Severity[ProtoBuf.MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
        $SwitchMap$javamodel$Severity[ProtoBuf.MemberKind.DELEGATION.ordinal()] = 3;
        $SwitchMap$javamodel$Severity[ProtoBuf.MemberKind.SYNTHESIZED.ordinal()] = 4;
    }

    private ItemList() {
    }
}
