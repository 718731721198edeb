/*
 * Callback type taken by Task.addOnCompleteListener, which is handed the task itself.
 */
package zalreVio;

import androidx.annotation.NonNull;

public interface OnCompleteListener<ResultT> {
    void onComplete(@NonNull Task<ResultT> task);
}
