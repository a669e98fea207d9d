/*
 * Holds a single final list of untyped items, starting empty.
 */
package app.map4;

import androidx.lifecycle.d0_2;

import java.util.ArrayList;

public class ListViewModel extends d0_2 {

    public final ArrayList<Object> items = new ArrayList<>();

}
