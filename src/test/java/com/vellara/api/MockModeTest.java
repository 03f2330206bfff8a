/*
 * Checks the mock switch of PoshubMockUtil: setMock writes its private static isMock field by
 * reflection, @Before turns it on for each test, and @After writes null back so the static value
 * does not stay set for later tests in the same JVM. With the switch on, each listed request type
 * must come back as its own response type with ret_code 0000, and instanceWithClass must fill a
 * PoshubResponse. The last test loads fresh copies of the classes with the config file hidden, so
 * the reflective switch does not reach them.
 */
package com.vellara.api;

import static org.junit.Assert.assertEquals;

import com.vellara.api.inernal.PoshubMockUtil;
import com.vellara.api.inernal.PropUtils;
import com.vellara.api.request.BarCodeRequest;
import com.vellara.api.request.GoodsDetailRequest;
import com.vellara.api.request.PaymentConfirmRequest;
import com.vellara.api.request.PaymentRefundRequest;
import com.vellara.api.request.PaymentReverseRequest;
import com.vellara.api.request.QueryCardInfoRequest;
import com.vellara.api.request.UnFreezeRequest;
import com.vellara.api.response.BizContentVO;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * With isMockData on, execute answers from MockData; the url names a port that nothing serves.
 */
public class MockModeTest {

    private static void setMock(Boolean on) throws Exception {
        Field flag = PoshubMockUtil.class.getDeclaredField("isMock");
        flag.setAccessible(true);
        // The target is null because the field is static; mockReset passes null, so the field
        // holds a Boolean object rather than a primitive.
        flag.set(null, on);
    }

    @Before
    public void mockOn() throws Exception {
        setMock(Boolean.TRUE);
    }

    @After
    public void mockReset() throws Exception {
        setMock(null);
    }

    @Test
    public void everyMockedResponseTypeAnswersWithoutAHub() throws Exception {
        PoshubRequest<?>[] requests = { new GoodsDetailRequest(), new BarCodeRequest(),
                new PaymentRefundRequest(), new PaymentReverseRequest(), new PaymentConfirmRequest(),
                new UnFreezeRequest(), new QueryCardInfoRequest() };
        for (PoshubRequest<?> request : requests) {
            BizContentVO resp = new DefaultPoshubClient("http://127.0.0.1:1/poshub/api/pay/barcode",
                    "pos_test", "YOUR_SECRET_KEY", "barcode").execute(request);
            // Comparing against responseClass shows that the mock builds the type each request
            // names, not one shared response type.
            assertEquals(request.responseClass(), resp.getClass());
            assertEquals("0000", resp.getRet_code());
        }
    }

    @Test
    public void aMockedFieldOfTheResponseBaseTypeIsFilled() {
        PoshubResponse resp = (PoshubResponse) new PoshubMockUtil().instanceWithClass(PoshubResponse.class);
        // A five-character sign shows that fields declared on PoshubResponse itself get mock
        // values, not only those of subclasses.
        assertEquals(5, resp.getSign().length());
    }

    @Test
    public void withoutTheConfigFileMockModeIsOff() throws Exception {
        URL classes = PoshubMockUtil.class.getProtectionDomain().getCodeSource().getLocation();
        // With a null parent, classes come only from the bootstrap loader and this classes
        // location, so PoshubMockUtil and PropUtils load anew and keep static state apart from the
        // copies @Before switched on.
        ClassLoader noConfig = new URLClassLoader(new URL[] { classes }, null) {
            @Override
            public URL findResource(String name) {
                // getResource asks the parent first and then findResource, so returning null here
                // hides only the config file from both classes, while every other resource still
                // loads.
                return name.equals("resources/config.properties") ? null : super.findResource(name);
            }
        };
        // Passing true runs this copy's static initializers now, while the file is hidden.
        Class<?> mockUtil = Class.forName(PoshubMockUtil.class.getName(), true, noConfig);
        assertEquals(false, mockUtil.getMethod("isMock").invoke(null));
        Class<?> propUtils = Class.forName(PropUtils.class.getName(), true, noConfig);
        // With no file loaded, a key that is asked for comes back as the empty string rather than
        // null.
        assertEquals("", propUtils.getMethod("getValueByName", String.class).invoke(null, "isMockData"));
    }
}
