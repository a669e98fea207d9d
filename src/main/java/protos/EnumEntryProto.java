package protos;

/** kotlin-reflect's ProtoBuf.EnumEntry (an enum entry in Kotlin metadata) under an invented name. */
public interface EnumEntryProto {
}
