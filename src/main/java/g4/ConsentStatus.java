package g4;

/** measurement's consent source (zzjh) under an invented name; code is the character it is stored as. */
public enum ConsentStatus {
    UNSET('0'),
    REMOTE_DEFAULT('1'),
    REMOTE_DELEGATION('2'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    CHILD_ACCOUNT('6'),
    TCF('7'),
    REMOTE_ENFORCED_DEFAULT('8'),
    FAILSAFE('9');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
