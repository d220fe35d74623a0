/*
 * Checks that EventBusHelper's shared instance delivers a posted event to a registered
 * subscriber's @Subscribe method before post returns, and stops delivering once the subscriber is
 * unregistered.
 */
package app.module;

import static org.junit.Assert.assertEquals;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventBusHelperTest {

    public static class Event {
    }

    public static class Subscriber {
        /**
         * Keeps events in arrival order, so the count shows how many deliveries happened.
         */
        public final List<Event> received = new ArrayList<>();

        @Subscribe
        public void onEvent(Event event) {
            received.add(event);
        }
    }

    @Test
    public void aPostedEventReachesRegisteredSubscribersOnly() {
        Subscriber subscriber = new Subscriber();
        EventBusHelper.getInstance().register(subscriber);
        Event event = new Event();
        EventBusHelper.getInstance().post(event);
        // Asserted right after post, so delivery must happen on the posting thread.
        assertEquals(1, subscriber.received.size());
        assertEquals(event, subscriber.received.get(0));

        EventBusHelper.getInstance().unregister(subscriber);
        EventBusHelper.getInstance().post(new Event());
        // Still one: the second event went nowhere.
        assertEquals(1, subscriber.received.size());
    }
}
