package norrovik.maths.multiplication;

/**
 * Question type "8": the matching screen of LierReponses under the name the dispatchers open; it
 * takes the same extras.
 */
public class LierMultiplesReponses extends LierReponses {

}
