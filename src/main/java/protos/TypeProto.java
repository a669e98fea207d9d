package protos;

/** kotlin-reflect's ProtoBuf.Type (a type in Kotlin metadata) under an invented name. */
public interface TypeProto {
}
