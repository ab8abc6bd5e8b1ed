/*
 * Checks that HttpRequester.requestAndPost posts the event it is given on the default EventBus. A
 * good answer must give success and a JSON body, while an unknown path or a refused connection
 * must give success false. Each test subscribes this class to EventBus, and each request waits
 * until that same event object arrives before its fields are read.
 */
package com.belterix.ftjj.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belterix.ftjj.TestSupport;
import com.belterix.ftjj.event.BaseMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class HttpRequesterTest {
    /**
     * A CopyOnWriteArrayList is used because EventBus may call onEvent on the thread that posts,
     * while the test thread polls this list.
     */
    private final List<BaseMessageEvent> posted = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onEvent(BaseMessageEvent event) {
        posted.add(event);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private BaseMessageEvent request(String url) {
        BaseMessageEvent event = new BaseMessageEvent();
        HttpRequester.getInstance().requestAndPost(url, event);
        TestSupport.await(() -> posted.contains(event));
        return event;
    }

    @Test
    public void requestAndPostPostsBodyOnSuccessAndFalseOnFailure() throws Exception {
        BaseMessageEvent ok = request(TestSupport.baseUrl() + "/place/v2/suggestion?query=%E5%A4%A9%E5%AE%89%E9%97%A8&page_num=0");
        assertTrue(ok.success);
        assertTrue(ok.result, ok.result.startsWith("{") && ok.result.contains("\"status\""));

        assertFalse(request(TestSupport.baseUrl() + "/no/such/path").success);
        int closedPort;
        // Binding port 0 gets a free port, and closing it at once leaves nothing listening there,
        // so the request below must fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertFalse(request("http://127.0.0.1:" + closedPort + "/").success);
    }
}
