package com.talbetec.app.common;

import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.common.BRStr;

 /**
  * String table for this app, layered on BRStr. get here is a static method of the same signature,
  * so it hides BRStr.get instead of overriding it. Only calls made through CDStr reach the texts
  * below; a call through BRStr gets the base table alone.
  */
 public class CDStr extends com.talbetec.BRClass.common.BRStr{

	/**
	 * App name spliced into the review prompts (Korean 528, both languages of 545). It is never
	 * assigned in this class, so it has to be set before those ids are requested. Java string
	 * concatenation turns a null here into the literal text "null".
	 */
	public static String ID_APPNAME;

	/**
	 * Returns the text for id in the current language. The base table is asked first. This class's
	 * own texts are used only when the condition below picks them. Ids with no case here (510, 592
	 * to 598, and anything outside 500 to 599) keep whatever the base lookup gave.
	 */
	public static String get( int id ){
		// The base lookup always runs first, so when it is taken, a base text wins over a
		// same-numbered case below. The result has length() called on it right away, so BRStr.get
		// must return a non-null String for every id passed here, or a NullPointerException
		// follows.
		String sReturn = BRStr.get( id );
		// the base table has no text for this id: use this class's own texts for the current language
		if( sReturn.length() == App.KOR ){
			// There is no default branch. An id that matches no case leaves sReturn as the base
			// result, not null and not an error text.
			switch( id ){
			case 500: 
				// Every case uses the same two-way choice. App.KOR gets Korean, and every other
				// language value gets English. Adding a language means editing every case, because
				// nothing here falls back per language.
				if(App.gIndexLanguge == App.KOR){
					sReturn = "변경사항이 저장 되었습니다.";
				} else {
					sReturn = "Your changes have been saved.";
				}
				break;

			case 501: 
				if(App.gIndexLanguge == App.KOR){
					sReturn = "Back key를 한번 더 누르면 어플이 종료 합니다.";
				} else {
					sReturn = "Back key Press once more to exit.";
				}
				break;

			case 502: 
				if(App.gIndexLanguge == App.KOR){
					sReturn = "종료 하시겠습니까?";
				} else {
					sReturn = "Would you like to exit?";
				}
				break;

			case 503: 
				if(App.gIndexLanguge == App.KOR){
					sReturn = "설정에서 다시 변경 하실 수 있습니다.";
				} else {
					sReturn = "You can change from settings again.";
				}
				break;

			case 504: 
				if(App.gIndexLanguge == App.KOR){
					sReturn = "삭제 하시겠습니까?";
				} else {
					sReturn = "Would you like to delete?";
				}
				break;

			case 505:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "변경사항이 적용 되었습니다.";
				} else {
					sReturn = "Changes have been made.";
				}
				break;

			case 506:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "더 이상 삭제 할 수 없습니다.";
				} else {
					sReturn = "You can not delete anymore.";
				}
				break;

			case 507:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "글자를 입력 하세요.";
				} else {
					sReturn = "Please enter the text.";
				}
				break;

			case 508:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "이미 같은 문자가 있습니다.";
				} else {
					sReturn = "There are already the same character.";
				}
				break;

			case 509:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "완료버튼을 누르면 저장 됩니다.";
				} else {
					sReturn = "Press the Done button to be saved.";
				}
				break;

			case 511:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "비밀번호를 모두 입력하세요.";
				} else {
					sReturn = "Please enter all password.";
				}
				break;

			case 512:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "비밀번호가 틀렸습니다.";
				} else {
					sReturn = "Password is incorrect.";
				}
				break;

			case 513:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "비밀번호를 입력하세요";
				} else {
					sReturn = "Please enter your password.";
				}
				break;

			case 514:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "새로운 비밀번호를 입력하세요";				
				} else {
					sReturn = "Please enter new password";
				}
				break;

			case 515:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "새로운 비밀번호를 확인합니다.";
				} else {
					sReturn = "Confirm the new password.";
				}
				break;

			case 516:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "새 비밀번호가 저장 되었습니다.";					
				} else {
					sReturn = "A new password has been saved.";
				}
				break;

			case 517:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "내용을 입력해주세요";
				} else {
					sReturn = "Please enter the content";
				}
				break;

			case 518:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "입력창에 글자를 저장 하겠습니까?";
				} else {
					sReturn = "Would you like to save the text of input box?";
				}
				break;

			case 519:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "삭제 되었습니다.";
				} else {
					sReturn = "It has been deleted.";
				}
				break;

			case 520:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "이미지 가져오기 실패하였습니다.";
				} else {
					sReturn = "Failed to import the image.";
				}
				break;

			case 521:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "해당 경로에 이미지 가져오기 실패하였습니다.";	
				} else {
					sReturn = "Failed to import the image in the following path.";
				}
				break;

			case 522:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "이미지가 존재합니다. 바꾸시겠습니까?";	
				} else {
					sReturn = "The image is there. Would you like to change?";
				}
				break;

			case 523:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "입력된 텍스트가 없습니다.";	
				} else {
					sReturn = "There is no text.";
				}
				break;

			case 524:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "검색결과가 없습니다.";	
				} else {
					sReturn = "No results found.";
				}
				break;

			case 525:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "이미지가 없습니다.";	
				} else {
					sReturn = "There is no image.";
				}
				break;

			case 526:
				if( App.gIndexLanguge == App.KOR ){
					// The Korean text ends with a line break, so a path appended after it starts
					// on its own line. The English text has no line break, so appended text
					// follows on the same line.
					sReturn = "아래 경로에 저장 되었습니다. \n";	
				} else {
					sReturn = "Has been saved to the path below.";
				}
				break;

			case 527:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "알수 없는 오류로 작업 실패 하였습니다.";	
				} else {
					sReturn = "Working with an unknown error failed.";
				}
				break;

			case 528:
				if( App.gIndexLanguge == App.KOR ){
					// Only the Korean text uses ID_APPNAME. The English text names the app in
					// fixed words, so changing ID_APPNAME does not change it.
					sReturn = ID_APPNAME + "를 사용해 주셔서 감사합니다.\n리뷰를 남겨 주시겠습니까? \n리뷰 한마디는 큰 힘이 됩니다^^";	
				} else {
					sReturn = "Thank you for using meticulous household. \nWould you write a review? \nReview is a large force review.";
				}
				break;

			case 529:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "선택된 파일이 없습니다.";
				} else {
					sReturn = "The selected file does not exist.";
				}
				break;

			case 530:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "복원이 완료 되었습니다. 재시작합니다.";
				} else {
					sReturn = "The restoration was completed. Restart now.";
				}
				break;

			case 531:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "선택한 파일로 복원 할까요? 복원 하면 이전 데이터는 지워집니다.";
				} else {
					sReturn = "Should restore the selected files? Previous data will be deleted.";
				}
				break;

			case 532:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "지원하는 파일 형식이 아닙니다.";
				} else {
					sReturn = "The file format is not supported.";
				}
				break;

			case 533:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "테마를 적용하려면 재시작합니다.";
				} else {
					sReturn = "Restart to apply the theme.";
				}
				break;				

			case 534:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "선택되었습니다.";
				} else {
					sReturn = "It has been selected.";
				}
				break;

			case 535:
				if( App.gIndexLanguge == App.KOR ){ 
					sReturn = "저장 하시겠습니까?";
				} else {
					sReturn = "Do you want to save?";
				}
				break;

			// Same texts as 533. Both ids stay in use as separate keys, so changing one of them
			// does not change the other.
			case 536:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "테마를 적용하려면 재시작합니다.";
				} else {
					sReturn = "Restart to apply the theme.";
				}
				break;

			case 537:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "작업한 내용이 있습니다.\n저장하지 않고 뒤로 가시겠습니까?";
				} else {
					sReturn = "Are you sure you want to cancel without saving?";
				}
				break;

			case 538:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "위젯에서 실행하시면 해당기능을 사용할 수 없습니다.";
				} else {
					sReturn = "It will not be able to use this feature in the widget.";
				}
				break;

			case 539:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이름은 필수 입력 사항 입니다.";
				} else {
					sReturn = "Name is mandatory.";
				}
				break;

			case 540:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "끝나는 날짜가 현재 날짜와 같으면 반복 기능을 사용 할 수 없습니다. 날짜를 다시 선택 해 주세요";
				} else {
					sReturn = "End date will not be able to use the repeat function as long as the same as the current date.";
				}
				break;

			case 541:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "반복하는 끝나는 날짜를 현재 날짜보다 늦은 날짜로 설정 해 주세요.";
				} else {
					sReturn = "Please be the end date is set slower than the current.";
				}
				break;

			case 542:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "현재 날짜를 반복이 끝나는 날짜보다 빠른 날짜로 설정 해 주세요.";
				} else {
					sReturn = "Please set earlier than the end date of the current date.";
				}
				break;

			case 543:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "위젯에서는 반복기능을 수정 할 수 없습니다.";
				} else {
					sReturn = "In the widget, you will not be able to modify the repeat function.";
				}
				break;

			case 544:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "반복할 메뉴를 선택 해 주세요.";
				} else {
					sReturn = "Please select a menu that you want to repeat.";
				}
				break;

			case 545:
				if(App.gIndexLanguge == App.KOR){
					sReturn = ID_APPNAME + "를 사용해 주셔서 감사합니다.\n리뷰를 남겨 주시겠습니까? \n특히 별5점을 주시면  큰 힘이 됩니다^^\n더욱 발전 되는 앱을 만들겠습니다.";	
				} else {
					// Unlike 528, both languages here splice in ID_APPNAME, so both depend on it
					// being set first.
					sReturn = "Thank you for using " + ID_APPNAME + ". \nWould you write a review? \nReview is a large force review.";
				}
				break;
			case 546:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이름을 입력 해 주세요.";	
				} else {
					sReturn = "Please enter name.";
				}
				break;
			
			case 547:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "프로필 변경 사항이 저장 되었습니다.";	
				} else {
					sReturn = "Changes to the profile have been saved.";
				}
				break;
			
			case 548:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "데이터에 문제가 발생하였습니다.";
				} else {
					sReturn = "There was a problem with the data.";
				}
				break;
			case 549:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "새로 추가된 그룹으로 선택 하시겠습니까?";	
				} else {
					sReturn = "Are you sure you want to select the newly added Group?";
				}
				break;
			case 550:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "최근 작성한 일기가 없으시군요.\n일기를 작성 하시겠습니까?";
				} else {
					sReturn = "You don't have a recent diary.\nWould you like to write a diary?";					
				}
				break;
			case 551:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "중복된 이름이 있습니다. 이름을 변경 해 주세요.";
				} else {
					sReturn = "Duplicate name found. Please change your name.";
				}
				break;
			case 552:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "그룹은 최대 10명 까지 밖에 등록 가능 합니다.";
				} else {
					sReturn = "Up to 10 groups can be registered.";
				}
				break;
			case 553:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "해당 기간에 일기가 없습니다.\n일기를 작성 하시겠습니까?";	
				} else {
					sReturn = "There are no diaries during the period.\nWould you like to write a diary?";
				}
				break;
			case 554:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "추가 할 이미지가 없습니다. 하단 버튼을 눌러 이미지를 추가해 주세요.";	
				} else {
					sReturn = "There is no image. Add button to the bottom of the image, please.";					
				}
				break;
			case 555:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이미지를 모두 삭제 하셨습니다. 저장 하시겠습니까?";	
				} else {
					sReturn = "Delete all your image. Would you like to save?";
				}
				break;
			case 556:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "첨부되는 이미지는 어플 내에 저장됩니다. \n 어플을 지우시면 사진은 삭제 됩니다.";	
				} else {
					sReturn = "The images attached are stored within the application.\nIf you delete the app, the picture will be deleted.";					
				}
				break;
			case 557:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이미지는 3장 까지만 이상 추가 할 수 있습니다.";
				} else {
					sReturn = "You can't add for picture";					
				}
				break;
			case 558:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이미지가 없습니다.\n아래 버튼을 눌러 추가 해 보세요.";
				} else {
					sReturn = "There's no image. Try to add by pressing the button below.";
				}
				break;
			case 559:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "운영자에게 받은 코드 6자리를 입력하세요.";
				} else {
					sReturn = "Enter 6 digits of the code you received from the operator.";

				}
				break;
			case 560:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "비밀번호를 잊어버렸습니다. 운영자에게 문의 하겠습니다.";	
				} else {
					sReturn = "I forget my password. I will contact the operator.";
				}
				break;
			case 561:
				if(App.gIndexLanguge == App.KOR){
					// The text asks the user to send the message without erasing the type number.
					// It pairs with the 562 pattern, which puts the type into the message body.
					sReturn = "운영자에게 문의 이메일을 보내 주세요. 타입번호를 지우지 말고 보내주세요. 답장으로 코드번호를 보내 드립니다. 해당코드번호로 비밀번호를 새로 바꾸실 수 있습니다. ";	
				} else {
					sReturn = "Please email the operator with your enquiry. Please send me the type number without erasing it. The operator will send a code number in reply. You can change the password with the corresponding code number.";					
				}
				break;
			case 562:
				if(App.gIndexLanguge == App.KOR){
					// This is a format pattern with two %s slots, not display-ready text. It must
					// be filled, for example with String.format, with exactly two arguments: the
					// type first, then the app version. Shown as is, the literal "%s" stays in the
					// text. Both languages keep the same slot order, so one call works for either.
					sReturn = "비밀번호 분실 문의: \n Type : (%s) \n App Version : (%s)";	
				} else {
					sReturn = "Contact for lost password: \n Type : (%s) \n App Version : (%s)";
				}
				break;
			case 563:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이미 운영자에게 문의 했습니다. 코드번호를 입력 하겠습니다.";	
				} else {
					sReturn = "I've already contected the operator. I will enter the code number.";					
				}
				break;
			case 564:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "비밀번호 분실 문의";	
				} else {
					sReturn = "Contact for lost password.";					
				}
				break;
			case 565:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "코드 생성이 되지 않았습니다. 윗 메뉴를 통해 운영자에게 다시 문의 부탁 드립니다.";	
				} else {
					sReturn = "Code generation has not occurred. Please contact the operator again via the menu above.";					
				}
				break;
			case 566:
				if(App.gIndexLanguge == App.KOR){
					// Ids 566 to 579 are promotional texts that each offer another app to install.
					// They only return text; any link or install action is up to the caller.
					sReturn = "이젠 가계부도 스마트하게 관리해보세요^^\n 달력 형태로 한 눈에 수입/지출 현황을 볼 수 있고 위젯으로 바로 입력가능하여 누구나 쉽게 사용 할 수 있어요 \n'꼼꼼가계부'를 다운로드 받으시겠습니까? ";
				} else {
					sReturn = "Manage the housekeeping book now to be smart.The income and present condition of disbursement can be seen as the calendar form on one eye.It can be inputted directly with Widget and someone can use easily. \nWould you want to install the 'Days Money Book'?";
				}
				break;
			case 567:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "신용,체크카드의 사용 내역 문자를 읽어와 카드의 수입/지출 현황을 한눈에 쉽게 정리하여 보여드립니다.이젠 카드 사용 문자를 꼼꼼카드문자로 관리해 보세요 \n'꼼꼼카드문자'를 다운로드 받으시겠습니까? ";
				} else {
					sReturn = "The breakdown of use letters of the credit card and check card has been being read. And the income of the card and present condition of disbursement is easily arranged. Manage the card usage letters with the Kkom twist quad letters now. \nWould you want to install the 'Card SMS Manager'?";
				}
				break;
			case 568:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "간단 명료하게 누구나 쉽게 위젯 달력에 메모하여 한 눈에 일정 등을 확인할 수 있어요 ^^ \n'꼼꼼달력메모'를 다운로드 받으시겠습니까? ";
				} else {
					sReturn = "You can input simply, and you make a memo on a calendar and you check the days program easily. \nWould you want to install the 'GGom Calendar'?";
				}
				break;
			case 569:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "영수증도 스마트하게 관리 해보세요. 영수증을 사진 찍고 바로 저장하여 달력 형태로 보여 줌으로서 영수증을 쉽게 확인할 수 있어요. 저장 시 꼼꼼가계부 데이터와도 연동도 할 수 있어요. \n'꼼꼼영수증'을 다운로드 받으시겠습니까? ";
				} else {
					sReturn = "Manage the receipt to be smart. The receipt is a picture taken and it stores directly and shows through the calendar form. The receipt can be easily checked. When storing, it can be interlocked with the Kkokkom housekeeping book data.\nWould you want to install the 'Receipt Manager'?";
				}
				break;
			case 570:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "간단한 계산을 쉽게 꼼꼼계산기로 해보세요. 꼼꼼가계부와 연동되어 가계부에서 활용하여 쉽게 계산할 수 있어요^^  \n'꼼꼼계산기를'을 다운로드 받으시겠습니까? ";
				} else {
					sReturn = "Please try easily the simple calculation with a calculator. It is interlocked with the Kkomkkom housekeeping book and you utilize in the housekeeping book and you can pay easily. \n Would you want to install the 'Money Calculator'?";
				}
				break;
			case 571:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "간단한 꼼꼼달력메모에 디테일한 기능을 추가하여 반복,알람,시간 설정 등 꼼꼼하게 일정을 관리 할 수 있어요. 위젯으로 스마트하게 달력을 활용해 보세요^^ \n'꼼꼼일정관리'를 다운로드 받으시겠습니까?  ";
				} else {
					sReturn = "The function which it details in the simple 'GGom calendar' was added. The days program can be carefully managed, the repeat, alarm, time, and etc. use the calendar for Widget to be smart. \nWould you want to install the 'GGom Planner'?";
				}
				break;
			case 572:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이젠 용돈관리도 스마트하게 관리해보세요^^\n 용돈(현금) 관리에 최적화 되었고 달력 형태로 한 눈에 수입/지출 현황을 볼 수 있으며 위젯으로 바로 입력가능하여 누구나 쉽게 사용 할 수 있어요 \n'꼼꼼용돈관리'를 다운로드 받으시겠습니까? ";
				} else {
					sReturn = "Manage the pocket money now to be smart.The income and present condition of disbursement can be seen as the calendar form on one eye.It can be inputted directly with Widget and someone can use easily. \nWould you want to install the 'Days Pocket Money'?";
				}
				break;
			case 573:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이제는 사진도 스마트 하게 관리 해 보세요. 사진을 언제 찍었는지 달력형태로 앱 또는 위젯에서 볼 수 있어요. 사진 뿐 아니라 메모와 달력으로도 활용 할 수 있어요^^ \n'꼼꼼갤러리'를 다운로드 받으시겠습니까?  ";
				} else {
					sReturn = "Now try to manage your photos smart.You can view them in the app or widget in the form of a calendar or a widget.Not only pictures but also memos and calendars.\nWould you want to install the 'GGom Gallery'?";
				}
				break;
			case 574:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이젠 꼼꼼하게 달력도 보고 메모도 하고 휴일도 체크하고 위젯으로 스마트하게 달력을 활용해 보아요^^ '꼼꼼달력메모'를 다운 받아보세요 ";
				} else {
					sReturn = "Let's take a look at the other carefully calendar, a holiday even though it is possible to check, let's take advantage of the calendar to a smart widget.";
				}
				break;
			case 575:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "매일매일 감사한 일을 생각하며 감사일기를 적어 보세요. 즐거운일 또는 힘든일도 감사로 바뀔때 놀라운 일이 생깁니다. '꼼꼼감사일기'를 다운 받아보세요 ";
				} else {
					sReturn = "Write a thanks diary, thinking about your daily gratitude please. Even fun or hard work happens when it turns into gratitude.";
				}
				break;
			case 576:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "꼼꼼하게 회원 및 학생들의 출석 관리를 해보세요. 출석 공유도 쉽고 회원 정보도 쉽게 볼 수 있어요. 출석체크 필수 어플!! '꼼꼼출석부'를 다운 받아보세요 ";
				} else {
					sReturn = "Be sure to check out the attendance of members and students. It's easy to share your attendance, and you can easily view your membership information.";
				}
				break;
			case 577:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "오늘의 기분, 오늘의 일상, 오늘의 날씨 쉽고 간편하게 그리고 꼼꼼하게 일기를 적어 보세요. 일기장의 필수!! '꼼꼼다이어리'를 다운 받아보세요 ";
				} else {
					sReturn = "Today's Mood, Today's Daily, Today's Weather Write your diary easily, easily, and meticulously.";
				}
				break;
			case 578:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "보기만 하는 시간표가 아니라 숙제,시험기간,진도 등 학교생활을 꼼꼼하게 메모하고 관리해 보세요. '꼼꼼시간표'를 다운 받아보세요";
				} else {
					sReturn = "Please memo and manage your school life carefully, such as homework, test period, and progress. Download it.";
				}
				break;
			case 579:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이젠 꼼꼼하게 메모를 기록하고 위젯으로 스마트하게 메모지를 활용해 보아요^^ '꼼꼼메모지'를 다운 받아보세요 ";
				} else {
					sReturn = "Now take a careful note and use the smart notes in the widget. let's take advantage of the notepad to a smart widget.";
				}
				break;
			case 580:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "입력하신 코드가 맞지 않습니다. 다시 확인해 보시고 그래도 안되시면 운영자에게 다시 문의해보세요.";
				} else {
					sReturn = "The code you entered does not fit. Please check again and if you can't, contact the operator again.";
				}
				break;
			case 581:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "설정에 가셔서 비밀번호 사용을 OFF로 변경해 주세요.\n다시 비밀번호 설정하시고 사용해 주세요.";
				} else {
					sReturn = "Go to the settings and change the password to OFF.\nPlease set the password again and use it.";
				}
				break;
			case 582:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "전화번호가 없거나 데이터가 올바르지 않습니다.";
				} else {
					sReturn = "Either the phone number is missing or the data is incorrect.";
				}
				break;
			case 583:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "변경사항이 있습니다. 저장하지 않고 뒤로 가시겠습니까?";
				} else {
					sReturn = "There atr changes. Do you want to save it?";
				}
				break;
			case 584:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "반복데이터는 편집시에는 해당 항목 변경이 불가합니다.";
				} else {
					sReturn = "Modification can not be corrected.";
				}
				break;
			case 585:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "삭제하려는 스케줄은 반복 입니다. 삭제하려는 메뉴를 선택해 주세요.";
				} else {
					sReturn = "The schedule that you want to delete is repeated. Select the menu you wish to delete.";
				}
				break;
			case 586:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "변경하려는 스케줄은 반복 입니다. 변경하려는 메뉴를 선택해 주세요.";
				} else {
					sReturn = "The schedule that you want to modify is repeated. Select the menu you wish to modify.";
				}
				break;
			case 587:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이미지와 같이 백업 하려면 이미지 용량이 많아 시간이 오래 걸릴 수 있습니다. 작업하는 동안에는 앱을 끄지 마시고 천천히 기다려 주세요. 진행 하시겠습니까?";
				} else {
					sReturn = "Backing up as an image can take a long time due to the large amount of images. Do not close the app while you're working on it. Do you want to proceed?";
				}
				break;
			case 588:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "백업과 복원기능을 사용하려면 저장공간 권한이 필요합니다. 확인 버튼을 누르면 설정 화면으로 이동합니다.";
				} else {
					sReturn = "To use this menu, you need to use a repository. Do you want to set permissions? Press Confirm to go to Settings.";
				}
				break;
			case 589:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "사진가져오기 기능을 사용하려면 저장공간 권한이 필요합니다. 확인 버튼을 누르면 설정 화면으로 이동합니다.";
				} else {
					sReturn = "To use this menu, you need to use a repository. Do you want to set permissions? Press Confirm to go to Settings.";
				}
				break;
			case 590:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "알수없는 오류가 발생하였습니다. 잠시 후에 다시 실행 해보세요.";
				} else {
					sReturn = "An unknown error has occurred. Please try again later.";
				}
				break;
			case 591:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "화면이 너무 작아서 등록화면을 실행 할 수 없습니다.";
				} else {
					sReturn = "The screen is too small to view.";
				}
				break;
			// Only Korean has text for this id, the full terms of service. Every other language
			// gets an empty string, so a screen showing it in English shows nothing. Callers that
			// need visible text must check for empty before display.
			case 599:
				if(App.gIndexLanguge == App.KOR){
					// One string literal holding the whole document, with \n line breaks for
					// layout. Any edit has to keep the Java escapes valid. The document also
					// refers to its own articles by number, so renumbering an article means
					// updating those references inside the text too.
					sReturn = "\n   제1장 총칙\n \n\n제1조 (목적) 이 약관은 ExampleSoft(이하 “회사”라 합니다)가 모바일 기기를 통해 제공하는 애플리케이션 서비스 및 이에 부수하는 웹사이트, 기타 서비스(이하 “서비스”라 합니다)의 이용에 대한 회사와 서비스 이용자의 권리ㆍ의무 및 책임사항, 기타 필요한 사항을 규정함을 목적으로 합니다.\n\n \n\n제2조 (용어의 정의) ① 이 약관에서 사용하는 용어의 정의는 다음과 같습니다.\n\n 1. “회사”라 함은 모바일 기기를 통하여 서비스를 제공하는 사업자를 의미합니다.\n\n 2. “사용자”이란 이 약관에 따라 이용계약을 체결하고, 회사가 제공하는 서비스를 이용하는 자를 의미합니다.\n\n 3. “모바일 기기”란 콘텐츠를 다운로드 받거나 설치하여 사용할 수 있는 기기로서, 휴대폰, 스마트폰, 휴대정보단말기(PDA), 태블릿 등을 의미합니다. \n\n 4. “콘텐츠”란 모바일 기기로 이용할 수 있도록 회사가 서비스 제공과 관련하여 디지털 방식으로 제작한 유료 또는 무료의 내용물 일체(애플리케이션 등)를 의미합니다. \n\n 5. “애플리케이션”이란 회사가 제공하는 서비스를 이용하기 위하여 모바일 기기를 통해 다운로드 받거나 설치하여 사용하는 프로그램 일체를 의미합니다.\n\n② 이 약관에서 사용하는 용어의 정의는 본 조 제1항에서 정하는 것을 제외하고는 관계 법령 및 서비스별 정책에서 정하는 바에 의하며, 이에 정하지 아니한 것은 일반적인 상 관례에 따릅니다.\n\n \n\n제3조 (약관의 효력 및 변경) ① 회사는 이 약관의 내용을 사용자가 알 수 있도록 애플리케이션 내 또는 그 연결화면에 게시합니다. 이 경우 이 약관의 내용 중 서비스 중단, 청약철회, 환급, 계약 해제?해지, 회사의 면책사항 등과 같은 중요한 내용은 굵은 글씨, 색채, 부호 등으로 명확하게 표시하거나 별도의 연결화면 등을 통하여 사용자가 알아보기 쉽게 처리합니다.\n\n② 회사가 약관을 개정할 경우에는 적용일자 및 개정내용, 개정사유 등을 명시하여 최소한 그 적용일자 7일 이전부터 애플리케이션 내 또는 그 연결화면에 게시하여 사용자에게 공지합니다. 다만, 변경된 내용이 사용자에게 불리하거나 중대한 사항의 변경인 경우에는 그 적용일자 30일 이전까지 본문과 같은 방법으로 공지하고 제15조의 방법으로 사용자에게 통지합니다. \n\n③ 회사는 「전자상거래 등에서의 소비자보호에 관한 법률」, 「약관의 규제에 관한 법률」, 「게임산업진흥에 관한 법률」, 「정보통신망이용촉진 및 정보보호 등에 관한 법률」, 「콘텐츠산업진흥법」 등 관련 법령에 위배하지 않는 범위에서 이 약관을 개정할 수 있습니다.\n\n \n\n제4조 (약관 외 준칙) 이 약관에서 정하지 아니한 사항과 이 약관의 해석에 관하여는 「전자상거래 등에서의 소비자보호에 관한 법률」,「약관의 규제에 관한 법률」,「게임산업진흥에 관한 법률」,「정보통신망이용촉진 및 정보보호 등에 관한 법률」,「콘텐츠산업진흥법」 등 관련 법령 또는 상 관례에 따릅니다.\n\n \n\n제5조 (운영정책) ① 약관을 적용하기 위하여 필요한 사항과 약관에서 구체적 범위를 정하여 위임한 사항을 애플리케이션 운영정책(이하 “운영정책”이라 합니다)으로 정할 수 있습니다. \n\n② 회사는 운영정책의 내용을 사용자가 알 수 있도록 애플리케이션 내 또는 그 연결화면에 게시합니다. \n\n③ 운영정책을 개정하는 경우에는 제3조 제2항의 절차에 따릅니다. 다만, 운영정책 개정내용이 다음 각 호의 어느 하나에 해당하는 경우에는 제2항의 방법으로 사전에 공지합니다. \n\n 1. 약관에서 구체적으로 범위를 정하여 위임한 사항을 개정하는 경우 \n\n 2. 사용자의 권리·의무와 관련 없는 사항을 개정하는 경우 \n\n 3. 운영정책의 내용이 약관에서 정한 내용과 근본적으로 다르지 않고 사용자가 예측할 수 있는 범위 내에서 운영정책을 개정하는 경우\n\n \n\n   제2장 개인정보 관리\n\n \n\n제6조 (개인정보의 보호 및 사용) ① 회사는 관련 법령이 정하는 바에 따라 사용자의 개인정보를 보호하기 위해 노력하며, 개인정보의 보호 및 사용에 대해서는 관련 법령 및 회사의 개인정보처리방침에 따릅니다. 다만, 회사가 제공하는 서비스 이외의 링크된 서비스에서는 회사의 개인정보처리방침이 적용되지 않습니다.\n\n② 회사는 관련 법령에 의해 관련 국가기관 등의 요청이 있는 경우를 제외하고는 사용자의 개인정보를 본인의 동의 없이 타인에게 제공하지 않습니다.\n\n③ 회사는 사용자의 귀책사유로 개인정보가 유출되어 발생한 피해에 대하여 책임을 지지 않습니다.\n\n \n\n   제3장 이용계약 당사자의 의무\n\n \n\n제7조 (회사의 의무) ① 회사는 관련 법령, 이 약관에서 정하는 권리의 행사 및 의무의 이행을 신의에 따라 성실하게 준수합니다.\n\n② 회사는 사용자가 안전하게 서비스를 이용할 수 있도록 개인정보보호를 위해 보안시스템을 갖추어야 하며 개인정보처리방침을 공시하고 준수합니다. 회사는 이 약관 및 개인정보처리방침에서 정한 경우를 제외하고는 사용자의 개인정보가 제3자에게 공개 또는 제공되지 않도록 합니다. \n\n③ 회사는 계속적이고 안정적인 서비스의 제공을 위하여 서비스 개선을 하던 중 설비에 장애가 생기거나 데이터 등이 멸실?훼손된 때에는 천재지변, 비상사태, 현재의 기술로는 해결이 불가능한 장애나 결함 등 부득이한 사유가 없는 한 지체 없이 이를 수리 또는 복구하도록 최선의 노력을 다합니다.\n\n \n\n제8조 (사용자의 의무) ① 사용자는 회사에서 제공하는 서비스의 이용과 관련하여 다음 각 호에 해당하는 행위를 해서는 안 됩니다.\n\n 1. 회사가 제공하지 않는 서비스나 비정상적인 방법을 통해 사이버 자산(아이템 등)을 취득하여 이용하는 행위\n\n 2. 회사의 직원이나 운영자를 가장하거나 타인의 명의를 도용하여 글을 게시하거나 메일을 발송하는 행위, 타인으로 가장하거나 타인과의 관계를 허위로 명시하는 행위\n\n 3. 다른 사용자의 개인정보를 무단으로 수집?저장?게시 또는 유포하는 행위\n\n 4. 도박 등 사행 행위를 하거나 유도하는 행위, 음란?저속한 정보를 교류?게재하거나 음란 사이트를 연결(링크)하는 행위, 수치심?혐오감 또는 공포심을 일으키는 말?소리?글?그림?사진 또는 영상을 타인에게 전송 또는 유포하는 행위 등 서비스를 불건전하게 이용하는 행위\n\n 5. 서비스를 무단으로 영리, 영업, 광고, 홍보, 정치 활동, 선거운동 등 본래의 용도 이외의 용도로 이용하는 행위\n\n 6. 회사의 서비스를 이용하여 얻은 정보를 무단으로 복제?유통?조장하거나 상업적으로 이용하는 행위, 알려지거나 알려지지 않은 버그를 악용하여 서비스를 이용하는 행위\n\n 7. 타인을 기망하여 이득을 취하는 행위, 회사의 서비스의 이용과 관련하여 타인에게 피해를 입히는 행위\n\n 8. 회사나 타인의 지적재산권 또는 초상권을 침해하는 행위, 타인의 명예를 훼손하거나 손해를 가하는 행위\n\n 9. 법령에 의하여 전송 또는 게시가 금지된 정보(컴퓨터 프로그램)나 컴퓨터 소프트웨어?하드웨어 또는 전기통신장비의 정상적인 작동을 방해?파괴할 목적으로 고안된 바이러스?컴퓨터 코드?파일?프로그램 등을 고의로 전송?게시?유포 또는 사용하는 행위\n\n 10. 회사로부터 특별한 권리를 부여받지 않고 애플리케이션을 변경하거나, 애플리케이션에 다른 프로그램을 추가?삽입하거나, 서버를 해킹?역설계하거나, 소스 코드나 애플리케이션 데이터를 유출?변경하거나, 별도의 서버를 구축하거나, 웹사이트의 일부분을 임의로 변경?도용하여 회사를 사칭하는 행위\n\n 11. 그 밖에 관련 법령에 위반되거나 선량한 풍속 기타 사회통념에 반하는 행위 \n\n② 모바일 기기에 관한 관리 책임은 사용자에게 있으며, 이를 타인이 이용하도록 하게 하여서는 안 됩니다. 모바일 기기의 관리 부실이나 타인에게 이용을 승낙함으로 인해 발생하는 손해에 대해서 회사는 책임을 지지 않습니다. \n\n③ 사용자의 부주의로 인하여 발생하는 손해에 대해 회사는 책임지지 않습니다\n\n  \n\n   제4장 서비스 이용 및 이용제한\n\n \n\n제9조 (서비스의 제공) ① 회사는 사용자에게 즉시 서비스를 이용할 수 있도록 합니다. 다만, 일부 서비스의 경우 회사의 필요에 따라 지정된 일자부터 서비스를 개시할 수 있습니다.\n\n② 회사가 제공하는 모든 어플리케이션은 사용자가 회원가입이나 개인정보 등록 없이 바로 서비스를 이용할 수 있습니다.\n\n③ 회사는 사용자에게 애플리케이션을 제공할 때 이 약관에 정하고 있는 서비스를 포함하여 기타 부가적인 서비스를 함께 제공할 수 있습니다.\n\n④ 회사는 서비스를 제공하지 못할 사유가 발생 시 서비스 제공을 제한 할 수 있습니다.\n\n  \n\n제10조 (서비스의 이용) ① 회사는 모바일 기기를 위한 전용 애플리케이션 또는 네트워크를 이용하여 서비스를 제공합니다. 사용자는 애플리케이션을 다운로드하여 설치하거나 네트워크를 이용하여 무료 또는 유료로 서비스를 이용할 수 있습니다.\n\n② 다운로드하여 설치한 애플리케이션 또는 네트워크를 통해 이용하는 서비스의 경우에는 모바일 기기 또는 이동통신사의 특성에 맞도록 제공됩니다. 모바일 기기의 변경?번호 변경 또는 해외 로밍의 경우에는 콘텐츠의 전부 또는 일부의 이용이 불가능할 수 있으며, 이 경우 회사는 책임을 지지 않습니다.\n\n③ 다운로드하여 설치한 애플리케이션 또는 네트워크를 통해 이용하는 서비스의 경우에는 백그라운드 작업이 진행될 수 있습니다. 이 경우 모바일 기기 또는 이동통신사의 특성에 맞도록 추가요금이 발생할 수 있으며 이와 관련하여 회사는 책임을 지지 않습니다.\n\n \n\n제11조 (광고의 제공) ① 회사는 서비스의 운영과 관련하여 애플리케이션 내에 광고를 게재할 수 있습니다.\n\n② 회사가 제공하는 서비스 중의 배너 또는 링크 등을 통해 타인이 제공하는 광고나 서비스에 연결될 수 있습니다. \n\n③ 제2항에 따라 타인이 제공하는 광고나 서비스에 연결될 경우 해당 영역에서 제공하는 서비스는 회사의 서비스 영역이 아니므로 회사가 신뢰성, 안정성 등을 보장하지 않으며, 그로 인한 사용자의 손해에 대하여도 회사는 책임을 지지 않습니다. 다만, 회사가 고의 또는 중과실로 손해의 발생을 용이하게 하거나 손해 방지를 위한 조치를 취하지 아니한 경우에는 그렇지 아니합니다.\n\n \n\n제12조 (저작권 등의 귀속) ① 회사가 제작한 애플리케이션 내의 콘텐츠에 대한 저작권과 기타 지적재산권은 회사에 귀속합니다.\n\n② 사용자는 회사가 제공하는 애플리케이션을 이용하여 얻은 정보 중에서 회사 또는 제공업체에 지적재산권이 귀속된 정보를 회사 또는 제공업체의 사전 동의 없이 복제?전송 등의 방법(편집, 공표, 공연, 배포, 방송, 2차적 저작물 작성 등을 포함합니다. 이하 같습니다)에 의하여 영리 목적으로 이용하거나 타인에게 이용하게 하여서는 안 됩니다.\n\n③ 애플리케이션 내에서 보여지지 않고 애플리케이션과 일체화되지 않은 사용자의 이용자 콘텐츠(예컨대, 일반게시판 등에서의 게시물)에 대하여 회사는 사용자의 명시적인 동의가 없이 이용하지 않으며, 사용자는 언제든지 이러한 이용자 콘텐츠를 삭제할 수 있습니다.\n\n④ 회사는 사용자가 게시하거나 등록하는 서비스 내의 게시물에 대해 제8조 제1항에 따른 금지행위에 해당된다고 판단되는 경우에는 사전 통지 없이 이를 삭제 또는 이동하거나 그 등록을 거절할 수 있습니다. \n\n⑤ 회사가 운영하는 게시판 등에 게시된 정보로 인하여 법률상 이익이 침해된 사용자는 회사에 해당 정보의 삭제 또는 반박 내용의 게재를 요청할 수 있습니다. 이 경우 회사는 신속하게 필요한 조치를 취하고 이를 신청인에게 통지합니다.\n\n⑥ 이 조는 회사가 애플리케이션을 운영하는 동안 유효하며, 사용자 탈퇴 후에도 지속적으로 적용됩니다.\n\n \n\n   제5장 손해배상 및 면책조항 등\n\n \n\n제13조 (손해배상) ① 회사 또는 사용자는 본 약관을 위반하여 상대방에게 손해를 입힌 경우에는 그 손해를 배상할 책임이 있습니다. 다만, 고의 또는 과실이 없는 경우에는 그렇지 아니 합니다\n\n② 회사가 개별서비스 제공자와 제휴 계약을 맺고 사용자에게 개별서비스를 제공하는 경우에 사용자가 이 개별서비스 이용약관에 동의를 한 뒤 개별서비스 제공자의 고의 또는 과실로 인해 사용자에게 손해가 발생한 경우에 그 손해에 대해서는 개별서비스 제공자가 책임을 집니다.\n\n \n\n제14조 (회사의 면책) ① 회사는 천재지변 또는 이에 준하는 불가항력으로 인하여 서비스를 제공할 수 없는 경우에는 서비스 제공에 관하여 책임을 지지 않습니다.\n\n② 회사는 서비스용 설비의 보수, 교체, 정기점검, 공사 등 기타 이에 준하는 사유로 발생한 손해에 대하여 책임을 지지 않습니다. 다만, 회사의 고의 또는 과실에 의한 경우에는 그렇지 아니합니다.\n\n③ 회사는 사용자의 고의 또는 과실로 인한 서비스 이용의 장애에 대하여는 책임을 지지 않습니다. 다만, 사용자에게 부득이하거나 정당한 사유가 있는 경우에는 그렇지 아니합니다.\n\n④ 사용자가 서비스와 관련하여 게재한 정보나 자료 등의 신뢰성, 정확성 등에 대하여 회사는 고의 또는 중대한 과실이 없는 한 책임을 지지 않습니다.\n\n⑤ 회사는 사용자가 다른 사용자 또는 타인과 서비스를 매개로 발생한 거래나 분쟁에 대해 개입할 의무가 없으며, 이로 인한 손해에 대해 책임을 지지 않습니다.\n\n⑥ 회사는 무료로 제공되는 서비스 이용과 관련하여 사용자에게 발생한 손해에 대해서는 책임을 지지 않습니다. 그러나 회사의 고의 또는 중과실에 의한 경우에는 그렇지 아니합니다.\n\n⑦ 회사는 사용자가 서비스를 이용하여 기대하는 이익을 얻지 못하거나 상실한 것에 대하여 책임을 지지 않습니다.\n\n⑧ 회사는 사용자가 모바일 기기 비밀번호, 오픈마켓 사업자가 제공하는 비밀번호 등을 관리하지 않아 발생하는 제3자 결제에 대해 책임을 지지 않습니다. 다만, 회사의 고의 또는 과실에 의한 경우에는 그렇지 아니합니다.\n\n⑨ 사용자가 모바일 기기의 변경, 모바일 기기의 번호 변경, 운영체제(OS) 버전의 변경 및 수정, 해외 로밍, 통신사 변경, 운영체제(OS)와 시스템 충돌로 인한 오류 등으로 인해 콘텐츠 전부나 일부의 기능을 이용할 수 없는 경우 회사는 이에 대해 책임을 지지 않습니다. 다만, 회사의 고의 또는 과실에 의한 경우에는 그렇지 아니합니다.\n\n⑩ 사용자가 회사가 제공하는 콘텐츠를 삭제한 경우 회사는 이에 대해 책임을 지지 않습니다. 다만, 회사의 고의 또는 과실에 의한 경우에는 그렇지 아니합니다.\n\n \n\n제15조 (사용자에 대한 통지) 회사는 사용자에게 통지를 하는 경우 7일 이상 애플리케이션 내에 게시하거나 팝업화면 등을 제시할 수 있습니다.\n\n \n\n제16조 (재판권 및 준거법) 이 약관은 대한민국 법률에 따라 규율 되고 해석됩니다. 회사와 사용자 간에 발생한 분쟁으로 소송이 제기되는 경우에는 법령에 정한 절차에 따른 법원을 관할 법원으로 합니다.\n\n";
				} else {
					sReturn = "";
				}
				break;
			}
		}
		// Whichever path was taken, the result is always non-null under the rule above. Callers
		// receive either a case text here, the empty English text of 599, or the unchanged base
		// result.
		return sReturn;
	}
	
}
