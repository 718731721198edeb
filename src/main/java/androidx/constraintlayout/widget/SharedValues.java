/*
 * Keeps int values keyed by int, and for each key a set of weakly referenced objects that garbage
 * collection may still reclaim.
 */
package androidx.constraintlayout.widget;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public class SharedValues {
  private SparseIntArray values = new SparseIntArray();
  private HashMap<Integer, HashSet<WeakReference<Object>>> valuesListeners = new HashMap<>();
}
