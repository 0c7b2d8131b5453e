package app.quiz;

/**
 * One row of the lesquestions table, built by QuestionDbHelper from its 22 columns in table
 * order. The screens read the same column under the names they were written with, so several
 * members below return one column.
 */
public class Question {
    public int id;
    /** question1 */
    public String text, questionText, question;
    /** typeq */
    public String type;
    /** cours: the course, also shown as the screen's header */
    public String cours, lesson, title, titreCours;
    /** choix1..choix3 */
    public String choice1, choice2, choice3, choix1, choix2, choix3;
    /** part6..part10: the five right-hand items of a matching question */
    public String answer1, answer2, answer3, answer4, answer5;
    public String choiceOne, choiceTwo, choiceThree, choiceFour, choiceFive;
    public String firstChoice, secondChoice, thirdChoice, fourthChoice, fifthChoice;
    public String firstLinks, secondLinks, thirdLinks, fourthLinks, fifthLinks;
    public String link1, link2, link3, link4, link5;
    public String firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot;
    public String textOne, textTwo, textThree, textFour, textFive;
    public String figureOne, figureTwo, figureThree, figureFour, figureFive;

    public String typeq, bonnerep, indice, path;
    public String part1, part2, part3, part4, part5, part6, part7, part8, part9, part10;

    public Question(int id, String question1, String question2, String typeq, String bonnerep, String indice,
                    String choix1, String choix2, String choix3, String path, String part1, String part2,
                    String part3, String part4, String part5, String part6, String part7, String part8,
                    String part9, String part10, String cours, String textread) {
        this.id = id;
        this.text = this.questionText = this.question = question1;
        this.type = this.typeq = typeq;
        this.bonnerep = bonnerep;
        this.indice = indice;
        this.choice1 = this.choix1 = choix1;
        this.choice2 = this.choix2 = choix2;
        this.choice3 = this.choix3 = choix3;
        this.path = path;
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = answer1 = choiceOne = firstChoice = firstLinks = link1 = firstSlot = textOne = figureOne = part6;
        this.part7 = answer2 = choiceTwo = secondChoice = secondLinks = link2 = secondSlot = textTwo = figureTwo = part7;
        this.part8 = answer3 = choiceThree = thirdChoice = thirdLinks = link3 = thirdSlot = textThree = figureThree = part8;
        this.part9 = answer4 = choiceFour = fourthChoice = fourthLinks = link4 = fourthSlot = textFour = figureFour = part9;
        this.part10 = answer5 = choiceFive = fifthChoice = fifthLinks = link5 = fifthSlot = textFive = figureFive = part10;
        this.cours = this.lesson = this.title = this.titreCours = cours;
    }

    public int getId() {
        return id;
    }

    public int getValue() {
        return id;
    }

    public int getNumero() {
        return id;
    }

    public int getQuestionId() {
        return id;
    }

    public int getQuestionNumber() {
        return id;
    }

    public int getAnswerValue() {
        return id;
    }

    public int getNumber() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionText() {
        return question;
    }

    public String getType() {
        return typeq;
    }

    public String getKind() {
        return typeq;
    }

    public String getTypeCode() {
        return typeq;
    }

    public String getAnswer() {
        return bonnerep;
    }

    public String getCorrectAnswer() {
        return bonnerep;
    }

    public String getBonneReponse() {
        return bonnerep;
    }

    public String getInput() {
        return indice;
    }

    public String getDetail() {
        return indice;
    }

    public String getImgChoixInit() {
        return path;
    }

    public String getImage() {
        return path;
    }

    public String getCours() {
        return cours;
    }

    public String getCourse() {
        return cours;
    }

    public String getTitle() {
        return cours;
    }

    /** Items of a matching question: part1..part10. */

    public String getChoice1() {
        return part1;
    }

    public String getChoice2() {
        return part2;
    }

    public String getChoice3() {
        return part3;
    }

    public String getChoice4() {
        return part4;
    }

    public String getChoice5() {
        return part5;
    }

    public String getChoice6() {
        return part6;
    }

    public String getChoice7() {
        return part7;
    }

    public String getChoice8() {
        return part8;
    }

    public String getChoice9() {
        return part9;
    }

    public String getChoice10() {
        return part10;
    }

    /** Options of a selection question: choix1, choix2, choix3, path, then part1..part5. */

    public String getOption1() {
        return choix1;
    }

    public String getOption2() {
        return choix2;
    }

    public String getOption3() {
        return choix3;
    }

    public String getOption4() {
        return path;
    }

    public String getOption5() {
        return part1;
    }

    public String getOption6() {
        return part2;
    }

    public String getOption7() {
        return part3;
    }

    public String getOption8() {
        return part4;
    }

    public String getOption9() {
        return part5;
    }

    public String getChoiceA() {
        return choix1;
    }

    public String getChoiceB() {
        return choix2;
    }

    public String getChoiceC() {
        return choix3;
    }

    public String getChoiceD() {
        return path;
    }

    public String getChoiceE() {
        return part1;
    }

    public String getChoiceF() {
        return part2;
    }

    public String getChoiceG() {
        return part3;
    }

    public String getChoiceH() {
        return part4;
    }

    public String getChoiceI() {
        return part5;
    }

    public String getChoix1() {
        return choix1;
    }

    public String getChoix2() {
        return choix2;
    }

    public String getChoix3() {
        return choix3;
    }

    public String getChoix4() {
        return path;
    }

    public String getChoix5() {
        return part1;
    }

    public String getChoix6() {
        return part2;
    }

    public String getChoix7() {
        return part3;
    }

    public String getChoix8() {
        return part4;
    }

    public String getChoixCours() {
        return part5;
    }

    public String getOptionOne() {
        return choix1;
    }

    public String getOptionTwo() {
        return choix2;
    }

    public String getOptionThree() {
        return choix3;
    }

    public String getOptionFour() {
        return path;
    }

    public String getOptionFive() {
        return part1;
    }

    public String getOptionSix() {
        return part2;
    }

    public String getOptionSeven() {
        return part3;
    }

    public String getOptionEight() {
        return part4;
    }

    public String getGivenAnswer() {
        return part5;
    }

}
