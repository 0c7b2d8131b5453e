/*
 * A plain data holder: the constructor copies column values into public fields, and each getter
 * returns one field unchanged, so callers such as the graders read the fields directly. The
 * constructor parameters follow the column order of the table, which is the order QuestionDbHelper
 * must pass them in.
 */
package app.quiz;

/**
 * One row of the lesquestions table, built by QuestionDbHelper from its 22 columns in table
 * order. A selection question's options are choix1, choix2, choix3, path, then part1..part5; a
 * matching question's items are part1..part10.
 */
public class Question {
    /**
     * Row id; the graders append it to the wrong-answer lists, and NextClickListener appends it to
     * the unanswered lists.
     */
    public int id;
    /** question1 */
    public String question;
    /**
     * typeq is the screen code as text, "0" to "8" or "11", matched by
     * NextClickListener.intentFor.
     */
    public String typeq, bonnerep, indice;
    /**
     * In the three-choice questions, the right one of choix1..choix3 is the one containing "xx";
     * path is sent as ImgchoixInit to the picture screens.
     */
    public String choix1, choix2, choix3, path;
    public String part1, part2, part3, part4, part5;
    /** part6..part10: the five right-hand items of a matching question */
    public String part6, part7, part8, part9, part10;
    /** cours: the course, also shown as the screen's header */
    public String cours;

    /**
     * Arguments are taken by position, so swapping two String columns compiles but puts their
     * values in the wrong fields.
     */
    public Question(int id, String question1, String question2, String typeq, String bonnerep, String indice,
                    String choix1, String choix2, String choix3, String path, String part1, String part2,
                    String part3, String part4, String part5, String part6, String part7, String part8,
                    String part9, String part10, String cours, String textread) {
        this.id = id;
        this.question = question1;
        this.typeq = typeq;
        this.bonnerep = bonnerep;
        this.indice = indice;
        this.choix1 = choix1;
        this.choix2 = choix2;
        this.choix3 = choix3;
        this.path = path;
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
        this.cours = cours;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * Returns typeq, the same text that intentFor switches on.
     */
    public String getType() {
        return typeq;
    }

    public String getBonneReponse() {
        return bonnerep;
    }

    public String getIndice() {
        return indice;
    }

    public String getCours() {
        return cours;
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

    /**
     * Read by NextClickListener.intentFor for the ImgchoixInit extra of types 5 and 6.
     */
    public String getPath() {
        return path;
    }

    public String getPart1() {
        return part1;
    }

    public String getPart2() {
        return part2;
    }

    public String getPart3() {
        return part3;
    }

    public String getPart4() {
        return part4;
    }

    public String getPart5() {
        return part5;
    }

    public String getPart6() {
        return part6;
    }

    public String getPart7() {
        return part7;
    }

    public String getPart8() {
        return part8;
    }

    public String getPart9() {
        return part9;
    }

    public String getPart10() {
        return part10;
    }
}
