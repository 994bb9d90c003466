/*
 * Mod entry point whose startup hook only writes a greeting through a shared logger named after
 * the mod id.
 */
package github.ash_does_mods_i_suppose;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Unstrip implements ModInitializer {

	public static final String MOD_ID = "unstrip";
	public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
