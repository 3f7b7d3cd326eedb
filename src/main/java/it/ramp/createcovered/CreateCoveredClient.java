/*
 * Client-only mod entry class for the same mod id; it declares no members.
 */
package it.ramp.createcovered;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

@Mod(value = CreateCovered.MODID, dist = Dist.CLIENT)
public class CreateCoveredClient {

}
