package app.measure2;

/* data class for current stats
 */
public final class Stats { 
    
    /**
     * Fields are public and mutable, with no range or consistency checks.
     */
    public int index;
    
    public int count;
    
    public float ratio;
}
