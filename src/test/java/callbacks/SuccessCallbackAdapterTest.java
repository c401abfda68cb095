/*
 * Checks that SuccessCallbackAdapter equality and hashCode follow the wrapped reply, and that its
 * function delegate passes a call's argument on to that reply.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KFunction;
import org.junit.Test;
import replies.SuccessReply;

public class SuccessCallbackAdapterTest {
    @Test
    public void adaptersOfOneCallbackAreEqualAndTheDelegateCallsSuccess() {
        List<Object> received = new ArrayList<>();
        SuccessReply reply = received::add;
        SuccessCallbackAdapter adapter = new SuccessCallbackAdapter(reply);
        assertEquals(new SuccessCallbackAdapter(reply), adapter);
        assertEquals(new SuccessCallbackAdapter(reply).hashCode(), adapter.hashCode());
        // A second method reference is a distinct SuccessReply object, so an adapter built on it
        // is not equal, even though it targets the same list.
        assertNotEquals(new SuccessCallbackAdapter(received::add), adapter);
        ((KFunction<?>) adapter.getFunctionDelegate()).call("done");
        assertEquals(List.of("done"), received);
    }
}
