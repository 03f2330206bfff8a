/*
 * Fills value objects with random test data by reflection; isMock tells callers whether
 * configuration turns this on. mock(t) creates a fresh instance of t's class, walks its declared
 * setters, derives each field name from the setter name and looks up that field's declared type.
 * Each setter then receives a generated value: a timestamp string for gmt_payment, N or Y for
 * is_subscribe, and a type-based random value otherwise. A PoshubResponse field is filled by a
 * recursive mock call, and one Random is created on first use and reused.
 */
package com.vellara.api.inernal;

import com.vellara.api.PoshubResponse;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * Mock 数据专用的工具类。
 *
 */
public class PoshubMockUtil {
    private static Boolean isMock;
    private ThreadLocal<Field[]> fields;
    private ThreadLocal<Method[]> declaredMethods;

    /**
     * Reads isMockData once and caches the answer in a static field, so later changes to the
     * property are ignored. Only the value 1 turns mocking on; any other or missing value turns it
     * off.
     */
    public static synchronized boolean isMock(){
        if (null != isMock){
            return isMock;
        }
        if ("1".equals(PropUtils.getValueByName("isMockData"))) {
            isMock = true;
        } else {
            isMock = false;
        }
        return isMock;
    }

    private Random random = null;
    private static List<String> dateStrList = Arrays.asList("gmt_payment");
    private static List<String> booleanStrList = Arrays.asList("is_subscribe");

    public <T> T mock(T t) {
        Object obj = null;
        try {
            // Needs an accessible no-argument constructor; t itself is used only for its class and
            // is not modified.
            obj = t.getClass().newInstance();
            declaredMethods = new ThreadLocal<Method[]>();
            declaredMethods.set(t.getClass().getDeclaredMethods());
            for (Method method : declaredMethods.get()) {
                String methodName = method.getName();
                if (methodName.startsWith("set")) {
                    // For setGmt_payment this strips set to get Gmt_payment and lowercases the
                    // first letter, giving gmt_payment. That name must match a field declared in
                    // the same class, or getFieldClass throws an unchecked exception that escapes
                    // this method.
                    String field = toLowerCaseFirstOne(method.getName().substring(3));
                    Class<T> fieldClass = getFieldClass(t.getClass(), field);
                    if (dateStrList.contains(field)) {
                        method.invoke(obj, instanceWithSpecialStr(fieldClass, 1));
                    } else if (booleanStrList.contains(field)) {
                        method.invoke(obj, instanceWithSpecialStr(fieldClass, 2));
                    } else {
                        method.invoke(obj, instanceWithClass(fieldClass));
                    }
                }
            }
            return (T) obj;
        } catch (InstantiationException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        }
    }

    private Object instanceWithSpecialStr(Class cls, int type) {
        if (type == 1) {
            return PoshubTimeUtils.yyyyMMddHHmmss();
        } else if (type == 2) {
            // Even draws from 0 to 9 give N and odd ones give Y, so each is equally likely.
            return ran().nextInt(10) % 2 == 0 ? "N" : "Y";
        }
        return "";
    }

    public Object instanceWithClass(Class cls) {
        if (cls.equals(String.class)) {
            // Five hex characters from a random UUID, e.g. 3f9a1.
            return UUID.randomUUID().toString().replaceAll("-","").substring(0,5);
        } else if (cls.equals(int.class)) {
            return ran().nextInt(100);
        } else if (cls.equals(Integer.class)) {
            return ran().nextInt(100);
        } else if (cls.equals(Long.class)) {
            return ran().nextLong();
        } else if (cls.equals(Boolean.class)) {
            return ran().nextBoolean();
        } else if (cls.equals(boolean.class)) {
            return ran().nextBoolean();
        } else if (cls.equals(Date.class)) {
            Calendar calendar = Calendar.getInstance();
            // nextLong modulo the current epoch milliseconds lies strictly between minus and plus
            // that value. Its absolute value therefore moves the date back by up to the whole
            // span, giving a time between 1970 and now.
            calendar.setTimeInMillis(calendar.getTimeInMillis() - Math.abs(ran().nextLong() % calendar.getTimeInMillis()));
            return calendar.getTime();
        } else if (cls.equals(long.class)) {
            return ran().nextLong();
        } else if (cls.equals(BigDecimal.class)) {
            return new BigDecimal(ran().nextInt(100));
        } else if (cls.equals(PoshubResponse.class)) {
            return mock(new PoshubResponse());
        }
        // Any other type, such as double, short or a collection, gets null. For a primitive setter
        // parameter, invoke then throws IllegalArgumentException and mock returns null.
        return null;
    }

    private Random ran() {
        if (null == random) {
            return random = new Random();
        } else {
            return random;
        }
    }

    /**
     * Only fields declared in clazz itself are searched, so a setter for an inherited field leads
     * to the exception below.
     */
    private Class getFieldClass(Class clazz, String field) {
        fields = new ThreadLocal<Field[]>();
        fields.set(clazz.getDeclaredFields());
        for (Field f : fields.get()) {
            if (f.getName().equals(field)) {
                return f.getType();
            }
        }
        throw new NoClassDefFoundForFieldException(MessageFormat.format("Class fo field {0} not found or is unsupported.", field));
    }

    private static String toLowerCaseFirstOne(String s) {
        if (Character.isLowerCase(s.charAt(0)))
            return s;
        else
            return (new StringBuilder()).append(Character.toLowerCase(s.charAt(0))).append(s.substring(1)).toString();
    }

    public class NoClassDefFoundForFieldException extends RuntimeException {
        /**
         * 序列ID
         */
        private static final long serialVersionUID = 1L;

        public NoClassDefFoundForFieldException(String msg) {
            super(msg);
        }
    }
}
