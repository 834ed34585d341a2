package galbetro;

/**
 * Expression scores for one face, held in GalbetroFace.expression.
 */
public class GalbetroFaceExpression
{
    public float smile;
    public float lEyeBlink;
    public float rEyeBlink;
    public float mouthOpen;
}
