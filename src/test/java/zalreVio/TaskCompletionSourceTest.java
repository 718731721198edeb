package zalreVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import terra.svcapp.magic.AppTest;

public class TaskCompletionSourceTest extends AppTest {

    @Test
    public void completionReachesOnlyTheMatchingListeners() {
        List<Object> seen = new ArrayList<>();

        TaskCompletionSource ok = new TaskCompletionSource();
        ok.getTask().addOnSuccessListener(Executors.directExecutor, seen::add);
        ok.getTask().addOnFailureListener(Executors.directExecutor, seen::add);
        ok.setResult("done");
        assertEquals(List.of("done"), seen);
        assertTrue(ok.getTask().isSuccessful());
        assertTrue(!ok.trySetResult("again"));

        seen.clear();
        Exception boom = new IllegalStateException("boom");
        TaskCompletionSource failed = new TaskCompletionSource();
        failed.getTask().addOnSuccessListener(Executors.directExecutor, seen::add);
        failed.setException(boom);
        // a listener added after completion is told at once
        failed.getTask().addOnFailureListener(Executors.directExecutor, seen::add);
        assertEquals(1, seen.size());
        assertSame(boom, seen.get(0));
        assertSame(boom, failed.getTask().getException());
        assertNull(ok.getTask().getException());
    }
}
