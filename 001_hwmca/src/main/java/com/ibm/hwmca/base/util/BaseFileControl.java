package com.ibm.hwmca.base.util;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Locates the console's data areas. Each named area (rcsconfig, custinfo, ...) is a folder under
 * the data root, which the system property hwmca.datadir names.
 */
public class BaseFileControl {

    /** The system property that names the data root. */
    public static final String DATA_ROOT_PROPERTY = "hwmca.datadir";

    /** The data root when the property is not set. */
    private static final String DEFAULT_DATA_ROOT = "/var/hwmca/data";

    /**
     * Get the folder of a named data area.
     *
     * @param pName the area, such as "rcsconfig".
     * @return the folder's path, without a trailing separator.
     */
    public static String getFilePath(String pName) {
        return System.getProperty(DATA_ROOT_PROPERTY, DEFAULT_DATA_ROOT) + File.separator + pName;
    }

    /**
     * Reads a settings file of a data area. A file that does not exist gives no settings.
     *
     * @param pName the area, such as "rcsconfig".
     * @param pFile the file's name in that area.
     * @return the settings read.
     */
    public static Properties loadProperties(String pName, String pFile) {
        Properties mProperties = new Properties();
        File mFile = new File(getFilePath(pName), pFile);
        if (mFile.exists()) {
            try (Reader mReader = new FileReader(mFile)) {
                mProperties.load(mReader);
            } catch (IOException e) {
                throw new UncheckedIOException("Cannot read " + mFile, e);
            }
        }
        return mProperties;
    }
}
