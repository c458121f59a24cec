/*
 * Holds the in-app product IDs and the Arabic texts the app shows in dialogs, matchmaking status
 * lines and rank titles, as read-only properties reached through the Strings object.
 */
package com.selbezo.algaz.online.util

object Strings {
    val coins1000 = "coins_1000"
    val coins2500 = "coins_2500"
    val coins4000 = "coins_4000"
    /**
     * The last three entries repeat the coin IDs above as literals, so renaming a coin product
     * means changing both places.
     */
    val inAppItems =
        arrayListOf(
            "av_vip1", "av_vip2",
            "av_vip3", "av_vip4",
            "av_vip5", "av_vip6",
            "av_vip7", "av_vip8",
            "av_vip9", "av_vip10",
            "av_vip11_new", "av_vip12",
            "coins_1000", "coins_2500",
            "coins_4000")
    val wrong = "خطأ"
    val enterYourName = "يرجى ادخال اسمك"
    val ok = "موافق"
    val nameMustBeMoreThan2 = "الاسم يجب ان يكون اكبر من حرفين"
    /**
     * Writes the number in Arabic-Indic digits.
     */
    val shouldBe11orLess = "الاسم يجب ان يكون اقل من ١١ حرف"
    val somethingWentWrong = "حدث خطأ ما يرجى المحاولة مرة اخرى"
    val youBlocked = "تم حظرك"
    val contactUs = "يرجى التواصل معنا على صفحة الفيسبوك لمعرفة السبب"
    val timeFinished = "انتهى الوقت"
    val invetationNotAccepted = "الاعب الاخر لم يوافق على اللعبة"
    val block = "حظر"
    val doYouWantToBlock = "هل تود حظر المستخدم؟"
    val cancel = "الغاء"
    val done = "تم"
    val reported = "تم التبليغ عن المستخدم"
    val newInvetation = "تحدي جديد"
    /**
     * These status texts start with a space and a newline, so they show below any text placed
     * before them.
     */
    val searchingForGame = " \n البحث عن لعبة....."
    val gameNotFound = " \n لم يتم ايجاد لعبة....."
    val creatingGame = " \n جاري انشاء لعبة جديدة...."
    val waitingPlayer = " \n ننتظر لاعب اخر....."
    val expectedTime = " \n وقت الانتظار المتوقع ١٥ ثانية....."
    val roomFound = " \n تم ايجاد غرفة, جاري الدخول للعبة...."
    val areYouSure = "هل انت متأكد"
    val doYouWantToLeave = "هل انت متأكد انك تود المغادرة!؟"
    val imageSaved = "تم حفظ الصورة بنجاح"
    val imagePurched = "تم شراء الصورة بنجاح !"
    val send = "ارسال"
    val whatDoYouWantToSay = "ماذا تود ان تقول؟"
    val doYouWantToLeaveGame = "هل انت متأكد انك تود مغادرة اللعبه!؟"
    val vectory = "انتصارات"
    /**
     * title1 to title7 are picked by vectory in ascending order of points; each ends in an emoji
     * written as UTF-16 surrogate escapes.
     */
    val title1 = "جديد \uD83D\uDC76"
    val title2 = "مبتدأ \uD83D\uDE07"
    val title3 = "متوسط \uD83D\uDE2C"
    val title4 = "متمرس \uD83E\uDD13"
    val title5 = "لعيب \uD83D\uDE0E"
    val title6 = "بطل \uD83E\uDD29"
    val title7 = "ملك \uD83D\uDC51"
}
