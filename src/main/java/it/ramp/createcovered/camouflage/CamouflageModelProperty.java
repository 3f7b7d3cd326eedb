package it.ramp.createcovered.camouflage;

import it.ramp.createcovered.client.CamouflageRenderData;

import net.neoforged.neoforge.client.model.data.ModelProperty;

public class CamouflageModelProperty {
    /**
     * Key used to carry the disguise render data inside a model's data.
     */
    public static final ModelProperty<CamouflageRenderData> DISGUISE = new ModelProperty<>();

    /** Set on a covered Create block entity's model data. */
    public static final ModelProperty<Boolean> COVERED = new ModelProperty<>();
}
