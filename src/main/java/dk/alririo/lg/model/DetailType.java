/*
 * Four kinds of product detail: Features, Specifications, Test and Images.
 */
package dk.alririo.lg.model;

public enum DetailType {
    Features,
    Specifications,
    Test,
    Images
}
