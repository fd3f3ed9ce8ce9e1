package com.ibm.hwmca.fw.rcs.util;

import java.io.Reader;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The remote connection support configuration (rcsConfiguration.xml), in the XML form of
 * java.util.Properties:
 * <pre>
 * &lt;properties&gt;
 *   &lt;entry key="AttPppOpts"&gt;/dev/ttyS0 115200 crtscts defaultroute&lt;/entry&gt;
 * &lt;/properties&gt;
 * </pre>
 */
public class RcsProperties {

    private final Properties cProperties = new Properties();

    /**
     * Reads the configuration, then closes the reader.
     *
     * @throws Exception if it cannot be read or is not well formed.
     */
    public RcsProperties(Reader pReader) throws Exception {
        try (Reader mReader = pReader) {
            NodeList mEntries = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(mReader)).getElementsByTagName("entry");
            for (int i = 0; i < mEntries.getLength(); i++) {
                Element mEntry = (Element) mEntries.item(i);
                cProperties.setProperty(mEntry.getAttribute("key"), mEntry.getTextContent().trim());
            }
        }
    }

    /**
     * @return the entry's value, or null if there is no such entry.
     */
    public String get(String pKey) {
        return cProperties.getProperty(pKey);
    }
}
