package it.ramp.createcovered.client;

/** Marker interface. */
public interface CamouflageAwareView {}
