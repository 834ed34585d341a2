package galbetro;

/**
 * Landmark points for one face, held in GalbetroFace.features. The l and r prefixes pair left and
 * right features. Fields start as null until filled.
 */
public class GalbetroFaceFeatures
{
    public GalbetroPoint lEye;
    public GalbetroPoint rEye;
    public GalbetroPoint nose;
    public GalbetroPoint mouth;
    public GalbetroPoint lEyeLCorner;
    public GalbetroPoint lEyeRCorner;
    public GalbetroPoint lEyeTop;
    public GalbetroPoint lEyeBottom;
    public GalbetroPoint rEyeLCorner;
    public GalbetroPoint rEyeRCorner;
    public GalbetroPoint rEyeTop;
    public GalbetroPoint rEyeBottom;
    public GalbetroPoint bEyes;
    public GalbetroPoint mouthLCorner;
    public GalbetroPoint mouthRCorner;
    public GalbetroPoint mouthTop;
    public GalbetroPoint mouthBottom;
    public GalbetroPoint chin;
    public GalbetroPoint lEyebrow1;
    public GalbetroPoint lEyebrow2;
    public GalbetroPoint lEyebrow3;
    public GalbetroPoint rEyebrow1;
    public GalbetroPoint rEyebrow2;
    public GalbetroPoint rEyebrow3;
    public GalbetroPoint lNoseWing;
    public GalbetroPoint rNoseWing;
}
