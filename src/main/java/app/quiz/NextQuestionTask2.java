/*
 * Moves a quiz session on to its next step once the current question is done, working on state
 * held by the SelectionActivity reached through the owning listener. It stops any playing audio
 * and resets the choice screen. If the current question got no click, its id goes into an
 * unanswered list chosen by the toutRepondu round state. At the end of a round it moves
 * toutRepondu to its next state and reloads the questions from the database using only the
 * recorded ids; otherwise it advances passe by one. It then shows a rewarded ad or the score
 * screen when no questions remain, or opens the screen that matches the next question's type, with
 * the session state copied into the intent extras.
 */
package app.quiz;

import android.content.Intent;

import app.util.TextHelper;
import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.ChoixLong;
import norrovik.maths.multiplication.LierMultiplesReponses;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.MainActivity;
import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.ScoreActivity;
import norrovik.maths.multiplication.SelectionActivity;
import norrovik.maths.multiplication.SelectionMultipleActivity;

/**
 *	Tache de reliquat de la lecture de la question si utilisateur n'a pas repondu
 */

public class NextQuestionTask2 implements Runnable {
	/**
	 * Keeps the listener whose activity field is read on every call to run, so that activity must
	 * already be set when the task runs.
	 */
	public NextQuestionTask2(SelectionClickListener aOwner) {
		this.owner = aOwner;
	}

	/**
	 * Does all its work on the activity's shared fields and static accessors, with no local state.
	 * It changes passe, clickCount, toutRepondu, requete, the unanswered lists and questions
	 * before it reads them again to build the next intent.
	 */
	@Override
	public void run() {
		// Frees the player before the screen changes so its audio does not go on playing. Setting
		// it to null stops a later run from releasing the same player twice.
		if (this.owner.activity.mediaPlayer != null) {
			this.owner.activity.mediaPlayer.release();
			this.owner.activity.mediaPlayer = null;
		}
		// Puts the btn_blanc background back on all ten choice buttons, so no colouring from the
		// last answer stays on them.
		SelectionActivity.getChoiceButton1(this.owner.activity).setBackgroundResource(
			R.drawable.btn_blanc);
		SelectionActivity.getChoiceButton2(this.owner.activity).setBackgroundResource(
			R.drawable.btn_blanc);
		SelectionActivity.getChoiceButton3(this.owner.activity).setBackgroundResource(
			R.drawable.btn_blanc);
		SelectionActivity.getChoiceButton4(this.owner.activity).setBackgroundResource(
			R.drawable.btn_blanc);
		SelectionActivity.getChoiceButton5(this.owner.activity).setBackgroundResource(
			R.drawable.btn_blanc);
		SelectionActivity.getChoiceButton6(this.owner.activity).setBackgroundResource(
			R.drawable.btn_blanc);
		SelectionActivity.getChoiceButton7(this.owner.activity).setBackgroundResource(
			R.drawable.btn_blanc);
		SelectionActivity.getChoiceButton8(this.owner.activity).setBackgroundResource(
			R.drawable.btn_blanc);
		SelectionActivity.getChoiceButton9(this.owner.activity).setBackgroundResource(
			R.drawable.btn_blanc);
		SelectionActivity.getChoiceButton10(this.owner.activity).setBackgroundResource(
			R.drawable.btn_blanc);
		// Blanks the feedback text with a single space rather than an empty string.
		SelectionActivity.getResultText(this.owner.activity).setText(" ");
		// Checkpoint after every tenth question: passe is read here before it is increased below,
		// so the check is true when passe holds 10, 20 or 30 and there is still at least one
		// question.
		if (this.owner.activity.questions.size() > 0 && ((SelectionActivity.getPasse(this.owner.activity) == 10 || SelectionActivity.getPasse(this.owner.activity) == 20 || SelectionActivity.getPasse(this.owner.activity) == 30))) {

			// When this.owner.activity.rewardedAd.isLoaded() returns true, show() is called and the
			// score screen is not opened.
			if(this.owner.activity.rewardedAd.isLoaded()) {
				this.owner.activity.rewardedAd.show();
				System.out.println("*********************  loadeddddddddddddddd ************************");
			}else {

				// Score screen intent: PASSE_RANG is sent as text, COURS is passed on from this
				// activity's extras by TextHelper.copyExtra, and the encouragement and score are
				// added through TextHelper. The wrong-answer fields, discipline, "non" and
				// language follow, so the score screen can show the state of the session.
				Intent intent = new Intent(owner.activity.getApplicationContext(), ScoreActivity.class);
				intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());
				TextHelper.copyExtra(this.owner.activity, "COURS", intent, "COURS");
				TextHelper.putEncouragement(this.owner.activity, intent, "Encouragement");
				TextHelper.putScore(this.owner.activity, intent, "Score");
				// TOUT_REPONDU tells the score screen which round state the session is in.
				intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.owner.activity));
				intent.putExtra("fausseRep", SelectionActivity.getFausseRep(this.owner.activity));
				intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.owner.activity));
				intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.owner.activity));
				intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.owner.activity));
				intent.putExtra("DISCIPLINE",  SelectionActivity.getDiscipline(this.owner.activity));
				intent.putExtra("non", SelectionActivity.getNon(this.owner.activity));
				intent.putExtra("malangue", SelectionActivity.getMalangue(this.owner.activity));

				this.owner.activity.startActivity(intent);
			}

		}
		// Bookkeeping runs only while questions remain, because currentQuestion reads from that
		// list.
		if (this.owner.activity.questions.size() > 0) {
			// The current question was not answered: remember its id in the list of the running round
			if (SelectionActivity.getClickCount(this.owner.activity).intValue() == 0) {
				// toutRepondu picks the list that receives the unanswered id: "0" and "3" use
				// nonRepondu1, "1" uses nonRepondu2, "2" uses nonRepondu3 and "4" uses
				// nonRepondu5. State "5", which is set when a "4" round ends, matches none of
				// these branches, so in that state an unanswered id is not recorded.
				if (SelectionActivity.getToutRepondu(this.owner.activity).equals("0")) {
					// An empty list gets the id alone, so the list never starts with a comma.
					// Otherwise the old list is given to appendId followed by a comma. For
					// example, an empty list and id 7 give "7", and the next unanswered id is then
					// added after "7,".
					String ids = SelectionActivity.getNonRepondu1(this.owner.activity).isEmpty() ?
						String.valueOf(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getId()) :
						TextHelper.appendId(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions),
							 new StringBuilder().append(SelectionActivity.getNonRepondu1(this.owner.activity)).append(","));

					SelectionActivity.setNonRepondu1(this.owner.activity, ids);


				} else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("1")) {
					// Same build as above, written into nonRepondu2 for a round in state "1".
					String ids = SelectionActivity.getNonRepondu2(this.owner.activity).isEmpty() ?
						String.valueOf(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getId()) :
						TextHelper.appendId(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions),
								new StringBuilder().append(SelectionActivity.getNonRepondu2(this.owner.activity)).append(","));

					SelectionActivity.setNonRepondu2(this.owner.activity, ids);

				} else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("2")) {
					// Same build, written into nonRepondu3 for a round in state "2".
					String ids = SelectionActivity.getNonRepondu3(this.owner.activity).isEmpty() ?
						String.valueOf(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getId()) :
						TextHelper.appendId(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions),
							 new StringBuilder().append(SelectionActivity.getNonRepondu3(this.owner.activity)).append(","));


					SelectionActivity.setNonRepondu3(this.owner.activity, ids);

				} else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("3")) {
					// State "3" writes into nonRepondu1 again, like state "0". This matches the
					// transition below, where a finished "3" round reads nonRepondu1 and goes back
					// to "1".
					String ids = SelectionActivity.getNonRepondu1(this.owner.activity).isEmpty() ?
						String.valueOf(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getId()) :
						TextHelper.appendId(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions),
							 new StringBuilder().append(SelectionActivity.getNonRepondu1(this.owner.activity)).append(","));


					SelectionActivity.setNonRepondu1(this.owner.activity, ids);

				} else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("4")) {

					// Same build, written into nonRepondu5 for a round in state "4".
					String ids = SelectionActivity.getNonRepondu5(this.owner.activity).isEmpty() ?
						String.valueOf(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getId()) :
						TextHelper.appendId(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions),
								new StringBuilder().append(SelectionActivity.getNonRepondu5(this.owner.activity)).append(","));


					SelectionActivity.setNonRepondu5(this.owner.activity, ids);
				}
			}
			// clickCount is reset for the next question whether or not this one was answered.
			SelectionActivity.setClickCount(this.owner.activity, Integer.valueOf(0));

			// Last question of the round: start the next round with the questions left unanswered
			if (SelectionActivity.getPasse(this.owner.activity).intValue() + 1 == this.owner.activity.questions.size()) {
				// passe is the index of the current question, so passe + 1 equal to the size means
				// it was the last one. For example, with 4 questions and passe 3, 3 + 1 == 4, and
				// passe goes back to 0 for the next round.
				SelectionActivity.setPasse(this.owner.activity, Integer.valueOf(0));
				// requete is cleared first, so each branch below ends with requete equal to the
				// list it reads. With nonRepondu1 = "7,12", the else branch gives "" + "7,12" =
				// "7,12", and an empty list gives "".
				SelectionActivity.setRequete(this.owner.activity, "");


				// The finished round's state gives the next one: 0→1, 1→2, 2→3, 3→1 and 4→5. The
				// list that the finished round filled becomes requete, and the other lists are
				// emptied so the new round starts with nothing recorded.
				if (SelectionActivity.getToutRepondu(this.owner.activity).equals("0")) {
					SelectionActivity.setToutRepondu(this.owner.activity, "1");
					// nonRepondu1 is kept because it supplies requete just below and is later sent
					// as the NonRepondu1 extra.
					SelectionActivity.setNonRepondu2(this.owner.activity, "");
					SelectionActivity.setNonRepondu3(this.owner.activity, "");


					if (SelectionActivity.getNonRepondu1(this.owner.activity).isEmpty()) {
						SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getNonRepondu1(this.owner.activity));
					} else {
						SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getRequete(this.owner.activity) + SelectionActivity.getNonRepondu1(this.owner.activity));
					}


					// Console trace of the round change. The line labelled nonRepondu1 first
					// prints toutRepondu.
					System.out.println("***************************************************************************** :");
					System.out.println("Requete :" + SelectionActivity.getRequete(this.owner.activity));
					System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(this.owner.activity));
					System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(this.owner.activity));
					System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(this.owner.activity));
					System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(this.owner.activity));
					System.out.println("SIZE :" + this.owner.activity.questions.size());
					System.out.println("PASSE :" + SelectionActivity.getPasse(this.owner.activity));


					System.out.println("***************************************************************************** :");
				} else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("1")) {
					// End of a "1" round: nonRepondu2 becomes requete. Here the trace prints only
					// when that list is not empty.
					SelectionActivity.setToutRepondu(this.owner.activity, "2");
					SelectionActivity.setNonRepondu1(this.owner.activity, "");
					SelectionActivity.setNonRepondu3(this.owner.activity, "");

					if (SelectionActivity.getNonRepondu2(this.owner.activity).isEmpty()) {
						SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getNonRepondu2(this.owner.activity));
					} else {
						SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getRequete(this.owner.activity) + SelectionActivity.getNonRepondu2(this.owner.activity));
						System.out.println("***************************************************************************** :");
						System.out.println("Requete :" + SelectionActivity.getRequete(this.owner.activity));
						System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(this.owner.activity));
						System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(this.owner.activity));
						System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(this.owner.activity));
						System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(this.owner.activity));
						System.out.println("SIZE :" + this.owner.activity.questions.size());
						System.out.println("PASSE :" + SelectionActivity.getPasse(this.owner.activity).toString());


						System.out.println("***************************************************************************** :");
					}
				} else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("2")) {
					// End of a "2" round: nonRepondu3 becomes requete, and the first two lists are
					// emptied.
					SelectionActivity.setToutRepondu(this.owner.activity, "3");
					SelectionActivity.setNonRepondu1(this.owner.activity, "");
					SelectionActivity.setNonRepondu2(this.owner.activity, "");

					if (SelectionActivity.getNonRepondu3(this.owner.activity).isEmpty()) {
						SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getNonRepondu3(this.owner.activity));
					} else {
						SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getRequete(this.owner.activity) + SelectionActivity.getNonRepondu3(this.owner.activity));
					}

					System.out.println("***************************************************************************** :");
					System.out.println("Requete :" + SelectionActivity.getRequete(this.owner.activity));
					System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(this.owner.activity));
					System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(this.owner.activity));
					System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(this.owner.activity));
					System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(this.owner.activity));
					System.out.println("SIZE :" + this.owner.activity.questions.size());
					System.out.println("PASSE :" + SelectionActivity.getPasse(this.owner.activity).toString());


					System.out.println("***************************************************************************** :");
				} else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("3")) {
					// End of a "3" round goes back to state "1" and reads nonRepondu1, as a
					// finished "0" round does.
					SelectionActivity.setToutRepondu(this.owner.activity, "1");
					SelectionActivity.setNonRepondu2(this.owner.activity, "");
					SelectionActivity.setNonRepondu3(this.owner.activity, "");

					if (SelectionActivity.getNonRepondu1(this.owner.activity).isEmpty()) {
						SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getNonRepondu1(this.owner.activity));
					} else {
						SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getRequete(this.owner.activity) + SelectionActivity.getNonRepondu1(this.owner.activity));
					}

				}else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("4")) {
					// End of a "4" round: nonRepondu5 becomes requete, and lists 1, 2 and 3 are
					// all emptied. nonRepondu4 is only printed here.
					SelectionActivity.setToutRepondu(this.owner.activity, "5");
					SelectionActivity.setNonRepondu2(this.owner.activity, "");
					SelectionActivity.setNonRepondu3(this.owner.activity, "");
					SelectionActivity.setNonRepondu1(this.owner.activity, "");

					if (SelectionActivity.getNonRepondu5(this.owner.activity).isEmpty()) {
						SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getNonRepondu5(this.owner.activity));
					} else {
						SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getRequete(this.owner.activity) + SelectionActivity.getNonRepondu5(this.owner.activity));
					}
					System.out.println("***************************************************************************** :");
					System.out.println("Requete :" + SelectionActivity.getRequete(this.owner.activity));
					System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(this.owner.activity));
					System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(this.owner.activity));
					System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(this.owner.activity));
					System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(this.owner.activity));
					System.out.println("nonRepondu4 :" + SelectionActivity.getNonRepondu4(this.owner.activity));
					System.out.println("nonRepondu5 :" + SelectionActivity.getNonRepondu5(this.owner.activity));
					System.out.println("SIZE :" + this.owner.activity.questions.size());
					System.out.println("PASSE :" + SelectionActivity.getPasse(this.owner.activity).toString());


					System.out.println("***************************************************************************** :");
				}

				// Empties the old list in place before the field is replaced, so any other holder
				// of that same list object sees it empty.
				this.owner.activity.questions.clear();
				// requete is a comma separated id list, so it fits inside "in(...)". The list from
				// queryQuestions replaces questions, and the next round holds only the ids left
				// unanswered.
				this.owner.activity.questions = this.owner.activity.database.queryQuestions("select * from lesquestions where id in(" + SelectionActivity.getRequete(this.owner.activity) + ")");


			} else {
				// Not the last question: passe moves to the next index, and clickCount is already
				// back at 0 for it.
				SelectionActivity.setPasse(this.owner.activity, Integer.valueOf(SelectionActivity.getPasse(this.owner.activity).intValue() + 1));
			}
		}

		// This is checked again after the block above, because questions can come back empty from
		// the reload above.
		if (owner.activity.questions.size() == 0) {

			// No questions left: a loaded rewarded ad is shown in place of the score screen, as at
			// the checkpoint above.
			if(this.owner.activity.rewardedAd.isLoaded()) {
				this.owner.activity.rewardedAd.show();
				System.out.println("*********************  loadeddddddddddddddd ************************");
			}else {
				// Builds the same score intent, with the same extras, as the checkpoint branch.
				// passe here may already be back at 0 if a round has just ended.
				Intent intent = new Intent(this.owner.activity.getApplicationContext(), ScoreActivity.class);
				intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());
				TextHelper.copyExtra(this.owner.activity, "COURS", intent, "COURS");
				TextHelper.putEncouragement(this.owner.activity, intent, "Encouragement");
				TextHelper.putScore(this.owner.activity, intent, "Score");
				intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.owner.activity));
				intent.putExtra("fausseRep", SelectionActivity.getFausseRep(this.owner.activity));
				intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.owner.activity));
				intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.owner.activity));
				intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.owner.activity));
				intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.owner.activity));
				intent.putExtra("non", SelectionActivity.getNon(this.owner.activity));
				intent.putExtra("malangue", SelectionActivity.getMalangue(this.owner.activity));
				this.owner.activity.startActivity(intent);
			}

		} else if (this.owner.activity.questions.size() > 0) {

			// Open the screen matching the type of the next question
			Intent intent = null;
			// Picks the screen from the current question's type string. "0" and "4" open
			// MainActivity, "1" opens ChoixActivity, "11" opens ChoixLong, "2" opens
			// SelectionActivity, "3" opens SelectionMultipleActivity, "7" opens LierReponses and
			// "8" opens LierMultiplesReponses. The check uses equals, so "11" is not treated as
			// "1".
			if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("0")) {
				intent = new Intent(this.owner.activity.getApplicationContext(), MainActivity.class);
				intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());
				// For these types COURS comes from the question itself.
				intent.putExtra("COURS", TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getCours());
			} else if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("1")) {
				// Choice screen; it receives the same passe and cours extras as the other types.
				intent = new Intent(this.owner.activity.getApplicationContext(), ChoixActivity.class);
				intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());
				intent.putExtra("COURS", TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getCours());
			} else if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("11")) {
				// Type "11" goes to its own screen, separate from type "1".
				intent = new Intent(this.owner.activity.getApplicationContext(), ChoixLong.class);
				intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());
				intent.putExtra("COURS", TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getCours());
			} else if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("2")) {
				// Type "2" opens SelectionActivity again for the next question.
				intent = new Intent(this.owner.activity.getApplicationContext(), SelectionActivity.class);
				intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());
				intent.putExtra("COURS", TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getCours());
			} else if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("3")) {
				// Multiple-selection type; the shared extras are added after the chain.
				intent = new Intent(this.owner.activity.getApplicationContext(), SelectionMultipleActivity.class);
				intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());
				intent.putExtra("COURS", TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getCours());
			} else if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("4")) {
				// Type "4" uses the same screen and extras as type "0".
				intent = new Intent(this.owner.activity.getApplicationContext(), MainActivity.class);
				intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());
				intent.putExtra("COURS", TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getCours());
			}else if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("7")) {
				// Type "7" takes COURS from this activity's incoming extra, not from the question.
				intent = new Intent(this.owner.activity.getApplicationContext(), LierReponses.class);
				intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());
				intent.putExtra("COURS", TextHelper.readExtra(this.owner.activity, "COURS"));
			} else if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("8")) {
				// Type "8" adds all its extras here, starts its screen and returns, so it never
				// reaches the shared block below.
				intent = new Intent(this.owner.activity.getApplicationContext(), LierMultiplesReponses.class);
				intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());
				TextHelper.copyExtra(this.owner.activity, "COURS", intent, "COURS");

				TextHelper.putEncouragement(this.owner.activity, intent, "Encouragement");
				TextHelper.putScore(this.owner.activity, intent, "Score");
				intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.owner.activity));
				intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.owner.activity));
				intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.owner.activity));
				intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.owner.activity));
				intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.owner.activity));
				intent.putExtra("REQUETE", SelectionActivity.getRequete(this.owner.activity));
				intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.owner.activity));
				intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.owner.activity));
				intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.owner.activity));
				intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.owner.activity));
				intent.putExtra("non", SelectionActivity.getNon(this.owner.activity));
				intent.putExtra("malangue", SelectionActivity.getMalangue(this.owner.activity));
				owner.activity.startActivity(intent);
				return;
			} else {
				// An unknown type returns without opening any screen. This also keeps the null
				// intent away from the putExtra calls below.
				return;
			}

			// Extras shared by every type except "8": the round state, the unanswered lists,
			// requete, the wrong-answer data, discipline, "non" and language. These let the next
			// screen go on from the same session state.
			TextHelper.putEncouragement(this.owner.activity, intent, "Encouragement");
			TextHelper.putScore(this.owner.activity, intent, "Score");
			intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.owner.activity));
			// QuestionNonRepondu is passed along as this activity holds it; nothing in this task
			// changes it.
			intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.owner.activity));
			intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.owner.activity));
			intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.owner.activity));
			intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.owner.activity));
			// REQUETE holds the id list used for the latest reload, or "" if no round has ended
			// since it was last cleared.
			intent.putExtra("REQUETE", SelectionActivity.getRequete(this.owner.activity));
			intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.owner.activity));
			intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.owner.activity));
			intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.owner.activity));
			intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.owner.activity));
			intent.putExtra("non", SelectionActivity.getNon(this.owner.activity));
			intent.putExtra("malangue", SelectionActivity.getMalangue(this.owner.activity));
			// Opens the next question's screen with the intent built by the type chain and the
			// shared block.
			owner.activity.startActivity(intent);
		}


	}

	/**
	 * Set once by the constructor; run reaches the activity and its shared session fields only
	 * through this field.
	 */
	public final SelectionClickListener owner;
}
