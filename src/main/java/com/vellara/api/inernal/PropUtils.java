/*
 * Looks up one key in the classpath resource /resources/config.properties and reloads the file on
 * every call. A missing resource or a read error gives an empty string, and a missing key gives
 * null.
 */
package com.vellara.api.inernal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropUtils {

    public synchronized static String getValueByName(String name) {
        try (InputStream resource = PropUtils.class.getResourceAsStream("/resources/config.properties")) {
            Properties prop = new Properties();
            if (resource == null) {
                return "";
            }
            prop.load(resource);
            return prop.getProperty(name);
        } catch (IOException e) {
            return "";
        }

    }
}
