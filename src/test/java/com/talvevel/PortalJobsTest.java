/*
 * Robolectric tests of JSONUtils's network calls against a PortalServer started before each test
 * and stopped after it. Student 1 is stored before launch, so Global.StudentID is 1. The tests
 * check that test and report lists come back filtered by student and kind, that offline calls fall
 * back to the copies saved by earlier online calls, and that progress, paused-answer,
 * forgotten-password and profile requests change the server's state.
 */
package com.talvevel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.talvevel.json.JSONUtils;
import com.talvevel.utils.Constant;
import com.talvevel.utils.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class PortalJobsTest {
    private PortalServer portal;

    @Before
    public void startPortalAndApp() throws Exception {
        portal = new PortalServer(443);
        portal.start();
        // Stored before launch, because launch copies the stored id into Global.StudentID.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(Constant.StudentID, "1").commit();
        LoginActivityTest.launch();
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    @Test
    public void testListsAreTheStudentsOwnOfTheAskedKind() {
        assertEquals(2, JSONUtils.getPracticeTest(Global.StudentID).length);
        assertEquals(1, JSONUtils.getExaminationTest(Global.StudentID).length);
        // For student 2 the lists must come back empty arrays, not null.
        assertEquals(0, JSONUtils.getPracticeTest("2").length);
        assertEquals(0, JSONUtils.getExaminationTest("2").length);
    }

    @Test
    public void reportListsAreTheStudentsOwnOfTheAskedKind() {
        assertEquals(1, JSONUtils.getExaminationReportDetail(Global.StudentID).length);
        assertEquals(2, JSONUtils.getPractiseReportDetail(Global.StudentID).length);
        assertEquals(0, JSONUtils.getPractiseReportDetail("2").length);
    }

    @Test
    public void offlineTheListsComeFromTheSavedCopy() {
        // Online calls come first, so each list's reply is saved for the offline reads below.
        JSONUtils.getPracticeTest(Global.StudentID);
        JSONUtils.getExaminationTest(Global.StudentID);
        JSONUtils.getExaminationReportDetail(Global.StudentID);
        JSONUtils.getPractiseReportDetail(Global.StudentID);
        portal.stop();
        ConnectivityManager connectivity = (ConnectivityManager) Global.mcontext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes ConnectionDetector report offline; stopping the server alone
        // would not.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        assertEquals(2, JSONUtils.getPracticeTest(Global.StudentID).length);
        assertEquals(1, JSONUtils.getExaminationTest(Global.StudentID).length);
        assertEquals(1, JSONUtils.getExaminationReportDetail(Global.StudentID).length);
        assertEquals(2, JSONUtils.getPractiseReportDetail(Global.StudentID).length);
    }

    @Test
    public void progressInsertedIsProgressDeletedOnce() {
        assertEquals("success", JSONUtils.insertProgressTest(Global.StudentID, "21", "4").result);
        // The server keys progress as studentid/testid, here 1/21, holding the sequence id 4.
        assertEquals("4", portal.progress.get("1/21"));
        assertEquals("success", JSONUtils.DeleteProgressTest(Global.StudentID, "21").result);
        // The first delete removed the entry, so the second finds none and gets fail.
        assertEquals("fail", JSONUtils.DeleteProgressTest(Global.StudentID, "21").result);
    }

    @Test
    public void pausedAnswersReachThePortal() {
        String answers = "[{\"questionid\":\"5\",\"answer\":\"B\"}]";
        assertEquals("success", JSONUtils.SubmitPauseTestAnswer(answers).result);
        // The answers must arrive unchanged once the form body is URL-decoded.
        assertEquals(answers, portal.pausedAnswers.get(0));
    }

    @Test
    public void forgotPasswordKnowsTheStudentsEmails() {
        assertEquals("success", JSONUtils.ForgetPassword("asha@example.com").result);
        // Only an email that belongs to a seeded student gets success.
        assertEquals("fail", JSONUtils.ForgetPassword("nobody@example.com").result);
    }

    @Test
    public void profileUpdateChangesTheStudentAndKeepsTheImage() throws Exception {
        // Sets the profile the update takes its student id from; here that id is 1.
        Global.profileDetail = JSONUtils.getProfile("{\"id\":\"1\"}");
        assertEquals("success", JSONUtils.updatestudentprofile("Asha Mehta", "9811111111", "", "Female").result);
        PortalServer.Student student = portal.students.get("1");
        assertEquals("Asha Mehta", student.name);
        assertEquals("9811111111", student.mobile);
        // An empty image path means no file content reaches the server, so nothing is stored.
        assertFalse(portal.profileFiles.containsKey("1"));

        File image = File.createTempFile("profile", ".png");
        // Includes a zero byte and 0xff, so the upload must keep raw bytes intact end to end.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff};
        Files.write(image.toPath(), bytes);
        assertEquals("success", JSONUtils.updatestudentprofile("Asha Mehta", "9811111111", image.getPath(), "Female").result);
        assertArrayEquals(bytes, portal.profileFiles.get("1"));
    }
}
