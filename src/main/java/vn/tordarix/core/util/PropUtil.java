/*
 * Holds a process-wide default PropertiesConfiguration plus a map of named ones, each optionally
 * re-read when its file changes. The default is set up by init, or otherwise built lazily by
 * getProp from the static file name and reloading settings. The typed getters and
 * printAllProperties all go through getProp. Named configurations are created by the four-argument
 * init and fetched by getProp(String), separately from the default.
 */
package vn.tordarix.core.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.configuration.reloading.FileChangedReloadingStrategy;

public class PropUtil {
	static String CONFIG_FILE = "config.properties";
	static boolean RELOADING_ENABLE = true;
	/**
	 * Refresh delay in milliseconds, used when getProp builds the default without init having run.
	 */
	static int RELOADING_REFRESH_DELAY = 30000;
	static PropertiesConfiguration property;
	static Map<String, PropertiesConfiguration> propMap = new HashMap<String, PropertiesConfiguration>();
	
	public static void init(String configFile) {
		// Turns reloading on with a 10000 ms delay and ignores whether loading succeeded.
		init(configFile,true, 10000);
	}
	
	public static boolean init(String configFile, boolean isReloadingEnabled, int reloadingRefreshDelay) {
		// These settings are stored even when loading then fails, and any previous configuration
		// stays in place.
		CONFIG_FILE = configFile;
		RELOADING_ENABLE = isReloadingEnabled;
		RELOADING_REFRESH_DELAY = reloadingRefreshDelay;
		try {
			property = new PropertiesConfiguration(CONFIG_FILE);
			if (RELOADING_ENABLE) {
				FileChangedReloadingStrategy reloadStrat = new FileChangedReloadingStrategy();
				// FileChangedReloadingStrategy checks the file's modification time at most once
				// per this delay, when properties are read.
				reloadStrat.setRefreshDelay(RELOADING_REFRESH_DELAY);
				property.setReloadingStrategy(reloadStrat);
			}
			return true;
		} catch (ConfigurationException e) {
			return false;
		}
	}
	
	public static PropertiesConfiguration init(String name,String configFile,boolean isReloadingEnabled, int reloadingRefreshDelay) {
		try {
			PropertiesConfiguration pr = new PropertiesConfiguration(configFile);
			if (isReloadingEnabled) {
				FileChangedReloadingStrategy reloadStrat = new FileChangedReloadingStrategy();
				reloadStrat.setRefreshDelay(reloadingRefreshDelay);
				pr.setReloadingStrategy(reloadStrat);
			}
			// A name already present is replaced; on failure nothing is stored and null is
			// returned.
			propMap.put(name, pr);
			return pr;
		} catch (ConfigurationException e) {
			return null;
		}
	}
	
	public static PropertiesConfiguration getProp() {
		try {
			// Built only on first use; after that the cached instance is returned until init
			// replaces it.
			if (property == null) {
				property = new PropertiesConfiguration(CONFIG_FILE);
				if (RELOADING_ENABLE) {
					FileChangedReloadingStrategy reloadStrat = new FileChangedReloadingStrategy();
					reloadStrat.setRefreshDelay(RELOADING_REFRESH_DELAY);
					property.setReloadingStrategy(reloadStrat);
				}
			}
			return property;
		} catch (ConfigurationException e) {
			return null;
		}
	}
	
	public static PropertiesConfiguration getProp(String name){
		return propMap.get(name);
	}
	
	public static String getString(String key) {
		// If getProp returns null because loading failed, these getters throw
		// NullPointerException.
		return getProp().getString(key);
	}
	
	public static boolean getBoolean(String key) {
		return getProp().getBoolean(key);
	}
	
	public static int getInt(String key) {
		return getProp().getInt(key);
	}
	
	public static long getLong(String key) {
		return getProp().getLong(key);
	}
	
	public static void printAllProperties() {
		Iterator<String> key = getProp().getKeys();
		String k;
		while (key.hasNext()) {
			k = key.next();
			// Calls getProp for each key, which returns the same cached instance every time.
			System.out.println("Key: " + k + " - Value: " + getProp().getString(k));
		}
	}
}
