/*
 * Robolectric tests of JSONUtils's parse methods, called by name through reflection with one row
 * of the tables at a time. List replies must give one array element per entry under their key, and
 * an empty array when the key is missing. Whole replies must give their string field back, or null
 * when it is absent. Object replies must never give null. The last test checks that parsing also
 * saves the raw reply, so that readJsonData returns it under the matching Constant key.
 */
package com.talvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.talvevel.json.JSONUtils;
import com.talvevel.utils.Constant;
import com.talvevel.utils.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Array;

@RunWith(RobolectricTestRunner.class)
public class JSONUtilsTest {

    /** Replies that hold a list: the parse method and the key it looks for. */
    private static final String[][] LISTS = {
            // content
            {"getCourse", "Course"}, {"getSubjects", "Subjects"}, {"getDocumentDashboard", "document"},
            {"getVideo", "video"}, {"getAdmin", "admin"}, {"getInbox", "mail"}, {"getNews", "news"},
            {"getCustomMessage", "practicepercentage"}, {"getDashChartData", "performanceanalysis"},
            // tests and questions
            {"getTest", "test"}, {"getTestSubjectCategory", "testsubjects"}, {"getTestSchedule", "testschedule"},
            {"getTestStatus", "teststatus"}, {"getQuestions", "result"}, {"getMatrixOption", "result"},
            {"getmatrixanswers", "matrixanswer"}, {"getQuestionData", "questiondata"}, {"getMatrixData", "matrixanswerdata"},
            // reports
            {"getReportDetail", "report"}, {"getMissedTestReportDetail", "missedtest"}, {"getPercentiles", "percentile"},
            {"getTimeTakenInSubject", "timetakeninsubject"}, {"getTimeTakenInTopic", "timetakenintopic"},
            {"getDifficultyLevelReport", "getdifficultylevel"}, {"getQuestionAnswerReport", "getquestionanswer"},
            {"getSolutionReport", "getsolutionreport"}, {"getTestMissedSolutionReport", "missedtestsolution"},
            {"getStudentCompareReport", "studentcomparereport"}, {"getstudentbytopper", "gettopper"},
            // languages and bookmarks
            {"getTestLanguage", "testlanguages"}, {"getBookmarkLanguage", "bookmarklanguege"},
            {"getBookmarkQuestion", "bookmarkquestion"},
            // packages
            {"getPackages", "packages"}, {"getPackageDetails", "packagedetail"},
    };

    /** Replies read whole: the parse method and the one field it gives back, which is also the key it looks for. */
    private static final String[][] WHOLE = {
            // account
            {"Login", "result"}, {"Logout", "result"}, {"LoginSocial", "result"}, {"UpdateGCM", "result"},
            {"InsertAppUser", "result"}, {"Updatepassword", "result"}, {"UpdateCourseResponse", "result"},
            {"getForgetPassword", "forgotpasswordrequest"}, {"getProfile", "id"},
            // mail and feedback
            {"InsertMail", "result"}, {"SendEmailResponse", "result"}, {"InsertFeedback", "result"},
            {"InsertTestFeedback", "result"},
            // tests and bookmarks
            {"SubmitTestAnswer", "result"}, {"getProgressTest", "result"}, {"getCompletetest", "result"},
            {"DeleteProgressTest", "result"}, {"getPauseTestAnswer", "allanswer"},
            {"bookmarkQuestion", "result"}, {"unBookmarkQuestion", "result"},
            // coupons and payments
            {"getCouponVerification", "result"}, {"getPaymentData", "result"}, {"getPaytmResponse", "CHECKSUMHASH"},
            {"getAccessToken", "accesstoken"}, {"getStripeCharge", "result"},
    };

    /** Replies that give one object: the parse method and the key it looks for. */
    private static final String[][] OBJECTS = {
            {"getLikes", "testfeedback"}, {"getTestAnalitycisDetail", "testfeedback"},
            {"getTestInstruction", "getinstruction"}, {"getQuestionExplanation", "getquestionsolution"},
            {"getTestAnalyses", "percentile"},
    };

    @Before
    public void launch() {
        // Launching first ensures Global's shared state is set before any parse runs.
        LoginActivityTest.launch();
    }

    private static Object parse(String method, String reply) throws Exception {
        // The method is invoked with a null target, so it must be static and take one String; an
        // unknown name throws NoSuchMethodException and fails the test.
        return JSONUtils.class.getMethod(method, String.class).invoke(null, reply);
    }

    @Test
    public void listRepliesGiveTheirEntriesOrNone() throws Exception {
        for (String[] list : LISTS) {
            // Two entries under the row's key must give length 2, and the row's method name is the
            // failure message.
            assertEquals(list[0], 2, Array.getLength(parse(list[0], "{\"" + list[1] + "\":[{\"id\":\"1\"},{\"id\":\"2\"}]}")));
            // A reply without the key must give an empty array, because Array.getLength would
            // throw on null.
            assertEquals(list[0], 0, Array.getLength(parse(list[0], "{\"other\":1}")));
        }
        // These two return the reply object itself; unlike the table rows, a missing key leaves
        // their array null.
        assertEquals(2, JSONUtils.getDashboardPackages("{\"packages\":[{},{}]}").packages.length);
        assertNull(JSONUtils.getDashboardPackages("{}").packages);
        assertEquals(2, JSONUtils.getQuestions1("{\"result\":[{},{}]}").result.length);
        assertNull(JSONUtils.getQuestions1("{}").result);
    }

    @Test
    public void wholeRepliesGiveTheirFieldOrANewReply() throws Exception {
        for (String[] whole : WHOLE) {
            // "7" is sent as a JSON string and read back through the public field whose name is
            // also the key.
            Object reply = parse(whole[0], "{\"" + whole[1] + "\":\"7\"}");
            assertEquals(whole[0], "7", reply.getClass().getField(whole[1]).get(reply));
            Object none = parse(whole[0], "{\"other\":1}");
            // A reply lacking the key still gives an object, but one whose field is left null.
            assertNull(whole[0], none.getClass().getField(whole[1]).get(none));
        }
        for (String[] object : OBJECTS) {
            // The object parsers give non-null for both shapes, with the key present or missing.
            assertNotNull(object[0], parse(object[0], "{\"" + object[1] + "\":{}}"));
            assertNotNull(object[0], parse(object[0], "{\"other\":1}"));
        }
    }

    @Test
    public void savedRepliesReadBack() throws Exception {
        // Each row holds the parse method, the Constant key its reply is saved under, and a reply
        // to save.
        String[][] saved = {
                {"getCourse", Constant.GetCourse, "{\"Course\":[{}]}"},
                {"getQuestions", Constant.getQuestions, "{\"result\":[{}]}"},
                {"getProfile", Constant.getProfile, "{\"id\":\"1\"}"},
                {"getReportDetail", Constant.getReportDetail, "{\"report\":[{}]}"},
                {"getTestSchedule", Constant.getTestSchedule, "{\"testschedule\":[{}]}"},
        };
        for (String[] reply : saved) {
            // Parsing is what saves the reply, so its return value is ignored.
            parse(reply[0], reply[2]);
            // The saved text must match the reply exactly, character for character.
            assertEquals(reply[0], reply[2], JSONUtils.readJsonData(Global.mcontext, reply[1]));
        }
    }
}
