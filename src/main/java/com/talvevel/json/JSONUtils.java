/*
 * Turns server JSON replies for an Android exam app into model objects with Gson, and makes some
 * of the HTTP calls itself. Almost every parser follows one pattern: look for a marker substring
 * in the raw body, parse it with a fresh Gson into a wrapper type, and otherwise return a
 * default-constructed object or an empty array. Network calls go through retrieveStream, which
 * posts form data and returns "" on I/O failure; that empty string then fails the marker check.
 * Several methods copy the raw body into app-private files through saveJsonData, under keys from
 * Constant. The connectivity-aware loaders read those files back with readJsonData when
 * Global.ConnectionDetector reports no network, so Global.mcontext must be non-null before any
 * caching method runs.
 */
package com.talvevel.json;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.talvevel.utils.Constant;
import com.talvevel.utils.Global;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Holds only static members, and every method builds its own Gson, so calls share no parser state.
 * The only state they share is the cache files and the Global fields.
 */
public class JSONUtils {

    /**
     * Base locations for uploaded videos, documents, student profile images and system
     * configuration files. Each ends in a slash, so a file name can be appended directly.
     */
    public static final String VIDEO_LOCATION = "http://exams-portal.example/uploaded/video/";
    public static final String DOCUMENT_LOCATION = "http://exams-portal.example/uploaded/document/";
    public static final String STUDENT_LOCATION = "http://exams-portal.example/uploaded/studenprofile/";
    public static final String SYSTEM_LOCATION = "http://exams-portal.example/uploaded/systemconfig/";
    public static final String UPLOAD = "http://exams-portal.example/uploaded/";
    /**
     * PORTAL_URL carries a scheme, while HOST is the bare host name of the same server, with no
     * scheme or trailing slash.
     */
    public static final String PORTAL_URL = "http://exams-portal.example";
    public static final String HOST = "exams-portal.example";
    /**
     * Every endpoint this class calls is a script name appended to this prefix, such as
     * forgetpassword.php.
     */
    public static final String WEB_SERVICE = "https://exams-portal.example/admin/json/";
    /**
     * Both timeouts are 180000 ms, that is 180 s or three minutes. They apply separately to
     * connecting and to each blocking read, so one slow request can take longer than three minutes
     * in total.
     */
    private static final int NET_CONNECT_TIMEOUT_MILLIS = 180000;
    private static final int NET_READ_TIMEOUT_MILLIS = 180000;

    /**
     * Parses a login reply the caller has already fetched. The marker test is a plain substring
     * search, so any body containing the text result anywhere, even inside a value, is handed to
     * Gson. Malformed JSON then throws from fromJson, because nothing here catches it, and a null
     * argument throws NullPointerException from contains.
     */
    public static LoginResponse Login(String data) {
        if (data.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(data, LoginResponse.class);
        } else {
            return new LoginResponse();

        }
    }

    /**
     * Uses the same parsing as Login, so a logout reply is read into LoginResponse with the same
     * fields and fallback.
     */
    public static LoginResponse Logout(String DATA) {
        if (DATA.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, LoginResponse.class);
        } else {
            return new LoginResponse();

        }
    }

    /**
     * Identical to Login apart from the name, so a social sign-in reply must have the
     * LoginResponse shape.
     */
    public static LoginResponse LoginSocial(String data) {
        if (data.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(data, LoginResponse.class);
        } else {
            return new LoginResponse();

        }
    }

    /**
     * Reads the reply to a push-token update as a LoginResponse, with the same result marker and
     * fallback as Login.
     */
    public static LoginResponse UpdateGCM(String DATA) {
        if (DATA.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, LoginResponse.class);
        } else {
            return new LoginResponse();

        }
    }

    /**
     * Unlike the parsers above, this method makes the request itself: the email is URL-encoded as
     * UTF-8 and posted as the Email field. Any exception, whether from encoding, the network or
     * Gson, ends in an empty RegisterResponse, so the returned object alone does not tell a
     * network failure from a server refusal.
     */
    public static RegisterResponse ForgetPassword(String email) {
        try {
            // When retrieveStream fails it returns "", which has no result marker and so takes the
            // else branch.
            String data = retrieveStream(WEB_SERVICE + "forgetpassword.php", "Email=" + URLEncoder.encode(email, "UTF-8"));
            if (data.contains("result")) {
                Gson gson = new Gson();
                return gson.fromJson(data, RegisterResponse.class);
            } else {
                return new RegisterResponse();

            }
        } catch (Exception e) {
            return new RegisterResponse();
        }
    }

    /**
     * Parses a course update reply. Without the result marker the caller gets a fresh
     * UpdateCourse.
     */
    public static UpdateCourse UpdateCourseResponse(String Data) {
        if (Data.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(Data, UpdateCourse.class);
        } else {
            return new UpdateCourse();

        }
    }

    /**
     * Trims surrounding whitespace before both the marker test and parsing, so blank lines or
     * spaces around the body do not matter.
     */
    public static RegisterResponse InsertMail(String data) {
        if (data.trim().contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(data.trim(), RegisterResponse.class);
        } else {
            return new RegisterResponse();

        }
    }

    /**
     * Caches the raw body under Constant.getQuestions before parsing, then returns the whole
     * QuestionsResponse wrapper. Because the write happens first, a body that then fails to parse
     * is still cached.
     */
    public static QuestionsResponse getQuestions1(String DATA) {
        if (DATA.contains("result")) {
            saveJsonData(Global.mcontext, Constant.getQuestions, DATA);
            Gson gson = new Gson();
            return gson.fromJson(DATA, QuestionsResponse.class);
        } else {
            return new QuestionsResponse();

        }
    }

    /**
     * The try block turns any exception from trimming or parsing, including the one a null
     * argument raises, into an empty RegisterResponse.
     */
    public static RegisterResponse InsertFeedback(String DATA) {
        try {
            if (DATA.trim().contains("result")) {
                Gson gson = new Gson();
                return gson.fromJson(DATA.trim(), RegisterResponse.class);
            } else {
                return new RegisterResponse();

            }
        } catch (Exception e) {
            return new RegisterResponse();
        }
    }

    /**
     * Trims the body like InsertMail and has no try block, so malformed JSON that contains result
     * passes a Gson exception on to the caller.
     */
    public static RegisterResponse InsertTestFeedback(String data) {
        if (data.trim().contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(data.trim(), RegisterResponse.class);
        } else {
            return new RegisterResponse();

        }
    }

    /**
     * Unwraps the testfeedback field of TestFeedbackLikeResponce and returns that object rather
     * than the wrapper. getTestAnalitycisDetail reads a field of the same name into another type,
     * so the endpoint the caller queried decides which method fits.
     */
    public static TestFeedbackLikes getLikes(String DATA) {
        if (DATA.contains("testfeedback")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, TestFeedbackLikeResponce.class).testfeedback;

        } else {
            return new TestFeedbackLikes();
        }
    }

    /**
     * Checks the same testfeedback marker but parses into TestAnalitycisResponse; nothing in the
     * body itself tells the two kinds of reply apart.
     */
    public static TestAnalitycisDetail getTestAnalitycisDetail(String DATA) {
        if (DATA.contains("testfeedback")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, TestAnalitycisResponse.class).testfeedback;

        } else {
            return new TestAnalitycisDetail();
        }
    }

    /**
     * Parses a registration reply with the same result marker and empty fallback as the other
     * RegisterResponse parsers.
     */
    public static RegisterResponse InsertAppUser(String Data) {
        if (Data.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(Data, RegisterResponse.class);
        } else {
            return new RegisterResponse();

        }
    }

    /**
     * Uses forgotpasswordrequest as its marker and parses the whole body into
     * ForgotPasswordRequest. ForgetPassword, by contrast, makes the request itself and returns a
     * RegisterResponse.
     */
    public static ForgotPasswordRequest getForgetPassword(String data) {
        if (data.contains("forgotpasswordrequest")) {
            Gson gson = new Gson();
            return gson.fromJson(data, ForgotPasswordRequest.class);
        } else {
            return new ForgotPasswordRequest();

        }
    }

    /**
     * Wrapped in try, so a null or malformed body yields an empty RegisterResponse instead of an
     * exception.
     */
    public static RegisterResponse Updatepassword(String DATA) {
        try {
            if (DATA.contains("result")) {
                Gson gson = new Gson();
                return gson.fromJson(DATA, RegisterResponse.class);
            } else {
                return new RegisterResponse();

            }
        } catch (Exception e) {
            return new RegisterResponse();

        }
    }

    /**
     * Parses the reply to an answer submission; the body is used as it is, not trimmed.
     */
    public static RegisterResponse SubmitTestAnswer(String data) {
        if (data.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(data, RegisterResponse.class);
        } else {
            return new RegisterResponse();

        }
    }

    /**
     * Tests the untrimmed body for the marker but parses the trimmed copy, so surrounding
     * whitespace is tolerated when parsing.
     */
    public static RegisterResponse getProgressTest(String data) {
        if (data.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(data.trim(), RegisterResponse.class);
        } else {
            return new RegisterResponse();

        }
    }

    public static RegisterResponse getCompletetest(String data) {
        if (data.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(data, RegisterResponse.class);
        } else {
            return new RegisterResponse();

        }
    }

    /**
     * Posts studentid, testid and sequenceid as form fields. The values are joined verbatim with
     * no URL encoding, so each must already be form-safe: a value holding & or = would change the
     * fields the server receives.
     */
    public static RegisterResponse insertProgressTest(String studentid, String testid, String sequenceid) {
        try {
            String data = retrieveStream(WEB_SERVICE + "insertprogresstest.php", "studentid=" + studentid + "&testid=" + testid + "&sequenceid=" + sequenceid);
            if (data.contains("result")) {
                Gson gson = new Gson();
                return gson.fromJson(data, RegisterResponse.class);
            } else {
                return new RegisterResponse();

            }
        } catch (Exception e) {
            return new RegisterResponse();

        }

    }

    /**
     * This overload only parses a reply the caller already has. The two-argument
     * DeleteProgressTest further down sends the request itself.
     */
    public static RegisterResponse DeleteProgressTest(String DATA) {
        if (DATA.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, RegisterResponse.class);
        } else {
            return new RegisterResponse();

        }
    }

    /**
     * Posts the whole answer set as a single allanswer field, URL-encoded as UTF-8 so separators
     * inside it survive. Any failure gives an empty RegisterResponse.
     */
    public static RegisterResponse SubmitPauseTestAnswer(String testanser) {
        try {
            String data = retrieveStream(WEB_SERVICE + "pausetest.php", "allanswer=" + URLEncoder.encode(testanser, "UTF-8"));
            if (data.contains("result")) {
                Gson gson = new Gson();
                return gson.fromJson(data, RegisterResponse.class);
            } else {
                return new RegisterResponse();

            }
        } catch (Exception e) {
            return new RegisterResponse();

        }
    }

    /**
     * Logs the full body at error level under the tag pausetest before parsing. It then requires
     * the allanswer marker, the same name that SubmitPauseTestAnswer posts.
     */
    public static PauseTest getPauseTestAnswer(String DATA) {
        Log.e("pausetest", DATA);
        if (DATA.contains("allanswer")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, PauseTest.class);
        } else {
            return new PauseTest();

        }
    }

    /**
     * Picks its source by connectivity. Online, it posts studentid, caches the raw reply under
     * Constant.getPracticeTest and parses it; offline, it reads that cached file instead. The
     * cache is overwritten only when the online body contains test, so an empty or failed reply
     * leaves the last good copy for offline use. Any exception becomes an empty array.
     */
    public static ExamTestDetail[] getPracticeTest(String studentid) {
        try {
            if (Global.ConnectionDetector.isInternetAvailble()) {
                String data = retrieveStream(WEB_SERVICE + "getpractisetest.php", "studentid=" + studentid);
                if (data.contains("test")) {
                    saveJsonData(Global.mcontext, Constant.getPracticeTest, data);
                    Gson gson = new Gson();
                    return gson.fromJson(data, ExamTestResponse.class).test;
                } else {
                    return new ExamTestDetail[0];

                }
            } else {
                // With no cache file, readJsonData returns "", which lacks the marker and yields
                // an empty array, as happens when nothing has been cached yet.
                String data = readJsonData(Global.mcontext, Constant.getPracticeTest);
                if (data.contains("test")) {
                    Gson gson = new Gson();
                    return gson.fromJson(data, ExamTestResponse.class).test;
                } else {
                    return new ExamTestDetail[0];

                }
            }

        } catch (Exception e) {
            return new ExamTestDetail[0];

        }
    }


    /**
     * Parses an ExamTestResponse body fetched by the caller and returns only its test array.
     * Nothing is cached here, unlike getPracticeTest.
     */
    public static ExamTestDetail[] getTest(String data) {
        if (data.contains("test")) {
            Gson gson = new Gson();
            return gson.fromJson(data, ExamTestResponse.class).test;
        } else {
            return new ExamTestDetail[0];

        }
    }

    /**
     * Unwraps the testsubjects array, parsed only if that key text appears in the body.
     */
    public static TestSubjectCategory[] getTestSubjectCategory(String DATA) {
        if (DATA.contains("testsubjects")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, TestsubjectResponce.class).testsubjects;

        } else {
            return new TestSubjectCategory[0];

        }
    }


    /**
     * Follows the same flow as getPracticeTest (online: fetch and cache; offline: read the cache),
     * with its own endpoint and the Constant.getExaminationTest file, so the practice and
     * examination lists never overwrite each other.
     */
    public static ExamTestDetail[] getExaminationTest(String studentid) {
        try {
            if (Global.ConnectionDetector.isInternetAvailble()) {
                String data = retrieveStream(WEB_SERVICE + "getexaminationtest.php", "studentid=" + studentid);
                if (data.contains("test")) {
                    saveJsonData(Global.mcontext, Constant.getExaminationTest, data);
                    Gson gson = new Gson();
                    return gson.fromJson(data, ExamTestResponse.class).test;
                } else {
                    return new ExamTestDetail[0];

                }
            } else {
                String data = readJsonData(Global.mcontext, Constant.getExaminationTest);
                if (data.contains("test")) {
                    Gson gson = new Gson();
                    return gson.fromJson(data, ExamTestResponse.class).test;
                } else {
                    return new ExamTestDetail[0];

                }
            }
        } catch (Exception e) {
            return new ExamTestDetail[0];

        }

    }

    /**
     * The marker is case-sensitive, so only a body containing Course with a capital C is parsed.
     * That body is cached under Constant.GetCourse before parsing.
     */
    public static Course[] getCourse(String data) {
        if (data.contains("Course")) {
            saveJsonData(Global.mcontext, Constant.GetCourse, data);
            Gson gson = new Gson();
            return gson.fromJson(data, CourseResponse.class).Course;
        } else {
            return new Course[0];

        }
    }

    /**
     * Returns the practicepercentage array from CustomMassageResponse. The marker checks for the
     * key name, not the type name.
     */
    public static CustomMassages[] getCustomMessage(String data) {
        if (data.contains("practicepercentage")) {
            Gson gson = new Gson();
            return gson.fromJson(data, CustomMassageResponse.class).practicepercentage;

        } else {
            return new CustomMassages[0];
        }

    }


    /**
     * Sends the delete request with studentid and testid posted verbatim, then parses the reply
     * like the one-argument overload above. Exceptions yield an empty RegisterResponse.
     */
    public static RegisterResponse DeleteProgressTest(String studentid, String testid) {
        try {
            String data = retrieveStream(WEB_SERVICE + "deleteprogresstest.php", "studentid=" + studentid + "&testid=" + testid);
            if (data.contains("result")) {
                Gson gson = new Gson();
                return gson.fromJson(data, RegisterResponse.class);
            } else {
                return new RegisterResponse();

            }
        } catch (Exception e) {
            return new RegisterResponse();

        }
    }

    /**
     * The marker is the case-sensitive Subjects, matching the wrapper's field name.
     */
    public static Subjects[] getSubjects(String data) {
        if (data.contains("Subjects")) {
            Gson gson = new Gson();
            return gson.fromJson(data, SubjectsResponse.class).Subjects;

        } else {

            return new Subjects[0];
        }
    }

    /**
     * Guards only against null, so any non-null body, including an error text, is cached under
     * Constant.getProfile and handed to Gson. Gson's exceptions are not caught here.
     */
    public static ProfileDetail getProfile(String data) {
        if (data != null) {
            saveJsonData(Global.mcontext, Constant.getProfile, data);
            Gson gson = new Gson();
            return gson.fromJson(data, ProfileDetail.class);
        } else {
            return new ProfileDetail();

        }
    }

    /**
     * Returns the document array, parsed only when the document key text appears in the body.
     */
    public static DocumentDetail[] getDocumentDashboard(String data) {
        if (data.contains("document")) {
            Gson gson = new Gson();
            return gson.fromJson(data, DocumentResponse.class).document;
        } else {
            return new DocumentDetail[0];

        }
    }

    public static VideoDetail[] getVideo(String data) {
        if (data.contains("video")) {
            Gson gson = new Gson();
            return gson.fromJson(data, VideoResponse.class).video;
        } else {
            return new VideoDetail[0];

        }
    }

    public static Admin[] getAdmin(String data) {
        if (data.contains("admin")) {
            Gson gson = new Gson();
            return gson.fromJson(data, AdminResponse.class).admin;
        } else {
            return new Admin[0];

        }
    }

    /**
     * Reads inbox entries from the mail key, so the marker is mail rather than inbox.
     */
    public static Inbox[] getInbox(String data) {
        if (data.contains("mail")) {
            Gson gson = new Gson();
            return gson.fromJson(data, InboxResponse.class).mail;
        } else {
            return new Inbox[0];

        }

    }

    /**
     * Unwraps the news array. A body without the news text gives an empty array.
     */
    public static News[] getNews(String data) {
        if (data.contains("news")) {
            Gson gson = new Gson();
            return gson.fromJson(data, NewsResponse.class).news;
        } else {
            return new News[0];

        }
    }

    /**
     * Uses the same cache key as getQuestions1, so whichever of the two runs last decides what
     * Constant.getQuestions holds. This method returns only the result array.
     */
    public static Questions[] getQuestions(String DATA) {
        if (DATA.contains("result")) {
            saveJsonData(Global.mcontext, Constant.getQuestions, DATA);
            Gson gson = new Gson();
            return gson.fromJson(DATA, QuestionsResponse.class).result;
        } else {
            return new Questions[0];

        }
    }

    /**
     * Shares the result marker with most replies, so only the caller's choice of endpoint makes
     * the body a MatrixOptionResponse.
     */
    public static MatrixOption[] getMatrixOption(String DATA) {
        if (DATA.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, MatrixOptionResponse.class).result;
        } else {
            return new MatrixOption[0];

        }
    }

    /**
     * Works online and offline like getPracticeTest, with report as the marker and
     * Constant.getExaminationReportDetail as the cache file.
     */
    public static ReportDetail[] getExaminationReportDetail(String studentid) {
        try {
            if (Global.ConnectionDetector.isInternetAvailble()) {
                String data = retrieveStream(WEB_SERVICE + "getexaminationreport.php", "studentid=" + studentid);
                if (data.contains("report")) {
                    saveJsonData(Global.mcontext, Constant.getExaminationReportDetail, data);
                    Gson gson = new Gson();
                    return gson.fromJson(data, ReportResponse.class).report;
                } else {
                    return new ReportDetail[0];

                }
            } else {
                String data = readJsonData(Global.mcontext, Constant.getExaminationReportDetail);
                if (data.contains("report")) {
                    Gson gson = new Gson();
                    return gson.fromJson(data, ReportResponse.class).report;
                } else {
                    return new ReportDetail[0];

                }
            }
        } catch (Exception e) {
            return new ReportDetail[0];

        }
    }

    /**
     * Practice counterpart of getExaminationReportDetail. It has its own endpoint and caches under
     * Constant.getPractiseReportDetail, so the two report lists stay separate offline.
     */
    public static ReportDetail[] getPractiseReportDetail(String studentid) {
        try {
            if (Global.ConnectionDetector.isInternetAvailble()) {
                String data = retrieveStream(WEB_SERVICE + "getpractisereport.php", "studentid=" + studentid);
                if (data.contains("report")) {
                    saveJsonData(Global.mcontext, Constant.getPractiseReportDetail, data);
                    Gson gson = new Gson();
                    return gson.fromJson(data, ReportResponse.class).report;
                } else {
                    return new ReportDetail[0];

                }
            } else {
                String data = readJsonData(Global.mcontext, Constant.getPractiseReportDetail);
                if (data.contains("report")) {
                    Gson gson = new Gson();
                    return gson.fromJson(data, ReportResponse.class).report;
                } else {
                    return new ReportDetail[0];

                }
            }
        } catch (Exception e) {
            return new ReportDetail[0];

        }
    }

    /**
     * Parses and caches a report body the caller fetched, under Constant.getReportDetail. This
     * file is separate from the two above, and this method has no offline branch.
     */
    public static ReportDetail[] getReportDetail(String data) {
        if (data.contains("report")) {
            saveJsonData(Global.mcontext, Constant.getReportDetail, data);
            Gson gson = new Gson();
            return gson.fromJson(data, ReportResponse.class).report;
        } else {
            return new ReportDetail[0];

        }
    }

    public static MissTestReportDetail[] getMissedTestReportDetail(String data) {
        if (data.contains("missedtest")) {
            Gson gson = new Gson();
            return gson.fromJson(data, MissedTestReportResponse.class).missedtest;
        } else {
            return new MissTestReportDetail[0];

        }
    }

    /**
     * The marker is the singular percentile, matching the wrapper field.
     */
    public static Percentiles[] getPercentiles(String DATA) {
        if (DATA.contains("percentile")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, PercentilesResponse.class).percentile;
        } else {
            return new Percentiles[0];

        }
    }

    /**
     * Rejects only null. Any other body goes straight to Gson as a whole ReportAnalysisDetail,
     * with no marker check.
     */
    public static ReportAnalysisDetail getTestAnalyses(String DATA) {
        if (DATA != null) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, ReportAnalysisDetail.class);
        } else {
            return new ReportAnalysisDetail();

        }

    }

    /**
     * timetakeninsubject and timetakenintopic are distinct strings, and neither contains the
     * other, so each marker matches only its own reply.
     */
    public static TimeTakenInSubjectDetail[] getTimeTakenInSubject(String DATA) {
        if (DATA.contains("timetakeninsubject")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, TimeTakenInSubjectResponse.class).timetakeninsubject;
        } else {
            return new TimeTakenInSubjectDetail[0];

        }
    }

    public static TimeTakenInTopicDetail[] getTimeTakenInTopic(String DATA) {
        if (DATA.contains("timetakenintopic")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, TimeTakenInTopicResponse.class).timetakenintopic;
        } else {
            return new TimeTakenInTopicDetail[0];

        }
    }

    public static DifficultyLevelDetail[] getDifficultyLevelReport(String DATA) {
        if (DATA.contains("getdifficultylevel")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, DifficultyLevelResponse.class).getdifficultylevel;
        } else {
            return new DifficultyLevelDetail[0];

        }
    }

    public static ReportQuestionAnswersDetail[] getQuestionAnswerReport(String data) {
        if (data.contains("getquestionanswer")) {
            Gson gson = new Gson();
            return gson.fromJson(data, ReportQuestionAnswerResponse.class).getquestionanswer;
        } else {
            return new ReportQuestionAnswersDetail[0];

        }
    }

    /**
     * matrixanswer is a prefix of matrixanswerdata, so a body meant for getMatrixData also passes
     * this marker check.
     */
    public static Matrixanswers[] getmatrixanswers(String DATA) {
        if (DATA.contains("matrixanswer")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, MatrixanswerResponse.class).matrixanswer;
        } else {
            return new Matrixanswers[0];

        }
    }

    public static LanguagesDetail[] getTestLanguage(String DATA) {
        if (DATA.contains("testlanguages")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, LanguagesResponse.class).testlanguages;
        } else {
            return new LanguagesDetail[0];

        }
    }

    /**
     * The marker is spelled bookmarklanguege, like the wrapper field, and must match the server's
     * key letter for letter.
     */
    public static BookmarkLanguagesDetail[] getBookmarkLanguage(String DATA) {
        if (DATA.contains("bookmarklanguege")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, BookmarkLanguagesResponse.class).bookmarklanguege;
        } else {
            return new BookmarkLanguagesDetail[0];

        }
    }

    /**
     * Returns the single getinstruction object rather than an array, so the fallback is a new
     * TestInstructionData.
     */
    public static TestInstructionData getTestInstruction(String DATA) {
        if (DATA.contains("getinstruction")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, TestInstructionResponce.class).getinstruction;
        } else {
            return new TestInstructionData();

        }
    }

    /**
     * Unwraps the single getquestionsolution object, falling back to a new
     * QuestionExplanationData.
     */
    public static QuestionExplanationData getQuestionExplanation(String data) {
        if (data.contains("getquestionsolution")) {
            Gson gson = new Gson();
            return gson.fromJson(data, QuestionExplanationResponce.class).getquestionsolution;
        } else {
            return new QuestionExplanationData();
        }

    }

    public static TestSolutionReportDetail[] getSolutionReport(String DATA) {
        if (DATA.contains("getsolutionreport")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, TestSolutionResponse.class).getsolutionreport;
        } else {
            return new TestSolutionReportDetail[0];
        }
    }

    /**
     * Parses an unbookmark reply into RegisterResponse, while bookmarkQuestion below uses
     * BookmarkResponse. Both rely on the result marker.
     */
    public static RegisterResponse unBookmarkQuestion(String data) {
        if (data.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(data, RegisterResponse.class);
        } else {
            return new RegisterResponse();
        }
    }

    public static BookmarkResponse bookmarkQuestion(String data) {
        if (data.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(data, BookmarkResponse.class);
        } else {
            return new BookmarkResponse();

        }
    }

    /**
     * Without the marker, this returns the bookmarkquestion field of a freshly built
     * BookMarkQuestionResponce. The result is whatever that class initializes the field to, not
     * necessarily an empty array.
     */
    public static BookMarkQuestion[] getBookmarkQuestion(String DATA) {
        if (DATA.contains("bookmarkquestion")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, BookMarkQuestionResponce.class).bookmarkquestion;
        } else {
            return new BookMarkQuestionResponce().bookmarkquestion;
        }
    }

    /**
     * Coupon checks reuse the generic result marker and return the whole
     * CouponVerificationResponse.
     */
    public static CouponVerificationResponse getCouponVerification(String DATA) {
        if (DATA.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, CouponVerificationResponse.class);
        } else {
            return new CouponVerificationResponse();

        }
    }

    public static TestMissedSolutionReportDetail[] getTestMissedSolutionReport(String DATA) {
        if (DATA.contains("missedtestsolution")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, TestMissedSolutionResponse.class).missedtestsolution;
        } else {
            return new TestMissedSolutionReportDetail[0];
        }
    }

    public static QuestionDataDetail[] getQuestionData(String DATA) {
        if (DATA.contains("questiondata")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, QuestionDetailResponse.class).questiondata;
        } else {
            return new QuestionDataDetail[0];
        }
    }

    public static StudentReportCompareDetail[] getStudentCompareReport(String data) {
        if (data.contains("studentcomparereport")) {
            Gson gson = new Gson();
            return gson.fromJson(data, StudentCompareDetailResponse.class).studentcomparereport;
        } else {
            return new StudentReportCompareDetail[0];

        }
    }

    /**
     * Unwraps the gettopper array into TopperPercentage items.
     */
    public static TopperPercentage[] getstudentbytopper(String DATA) {
        if (DATA.contains("gettopper")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, TopperPercentageResponce.class).gettopper;
        } else {
            return new TopperPercentage[0];

        }
    }

    public static Packages[] getPackages(String data) {
        if (data.contains("packages")) {
            Gson gson = new Gson();
            return gson.fromJson(data, PackagesResponse.class).packages;
        } else {
            return new Packages[0];

        }
    }


    /**
     * Returns the whole PackagesResponse, while getPackages keeps only its packages array. Both
     * use the same marker.
     */
    public static PackagesResponse getDashboardPackages(String data) {
        if (data.contains("packages")) {
            Gson gson = new Gson();
            return gson.fromJson(data, PackagesResponse.class);

        } else {
            return new PackagesResponse();

        }
    }

    public static PackageDetail[] getPackageDetails(String data) {
        if (data.contains("packagedetail")) {
            Gson gson = new Gson();
            return gson.fromJson(data, PackageDetailResponse.class).packagedetail;
        } else {
            return new PackageDetail[0];

        }
    }

    public static MatrixAnswerDetail[] getMatrixData(String DATA) {
        if (DATA.contains("matrixanswerdata")) {
            Gson gson = new Gson();
            return gson.fromJson(DATA, MatrixAnswerDetailResponse.class).matrixanswerdata;

        } else {
            return new MatrixAnswerDetail[0];
        }
    }

    /**
     * Caches under Constant.getTestSchedule and returns ExamTestDetail items, the same element
     * type as the practice and examination test lists.
     */
    public static ExamTestDetail[] getTestSchedule(String data) {
        if (data.contains("testschedule")) {
            saveJsonData(Global.mcontext, Constant.getTestSchedule, data);
            Gson gson = new Gson();
            return gson.fromJson(data, TestScheduleResponse.class).testschedule;

        } else {
            return new ExamTestDetail[0];
        }
    }

    public static TestStatusDetail[] getTestStatus(String data) {
        if (data.contains("teststatus")) {
            Gson gson = new Gson();
            return gson.fromJson(data, TestStatusDetailResponse.class).teststatus;
        } else {
            return new TestStatusDetail[0];
        }
    }

    /**
     * Unwraps the performanceanalysis array into ChartDashboardDetail items.
     */
    public static ChartDashboardDetail[] getDashChartData(String data) {
        if (data.contains("performanceanalysis")) {
            Gson gson = new Gson();
            return gson.fromJson(data, ChartDeshboardResponse.class).performanceanalysis;
        } else {
            return new ChartDashboardDetail[0];
        }

    }

    /**
     * Sends the profile update as a multipart POST through Apache HttpClient instead of
     * retrieveStream, because the request may carry an image file. The student id comes from
     * Global.profileDetail, so a profile must have been loaded first; otherwise the
     * NullPointerException is caught and logged, and an empty RegisterResponse is returned.
     */
    public static RegisterResponse updatestudentprofile(String studentname, String mobileno, String selectedImagePath, String gender) {

        try {

            File imagrFile = null;
            // An empty or blank path leaves imagrFile null, which selects the text-only file part
            // below.
            if (selectedImagePath.trim() != null && !selectedImagePath.trim().equals("")) {

                imagrFile = new File(selectedImagePath);
            }
            HttpClient client = new DefaultHttpClient();
            HttpPost post = new HttpPost(WEB_SERVICE + "updatestudentprofile.php");
            MultipartEntity reqEntity = new MultipartEntity();
            reqEntity.addPart("studentid", new StringBody(Global.profileDetail.id));
            reqEntity.addPart("studentname", new StringBody(studentname));
            reqEntity.addPart("mobileno", new StringBody(mobileno));
            reqEntity.addPart("gender", new StringBody(gender));
            // The file field is always sent: as an empty string when there is no image, and as the
            // file's contents otherwise. The server sees the same set of fields either way.
            if (imagrFile == null) {
                reqEntity.addPart("file", new StringBody(""));
            } else {
                FileBody imagebody = new FileBody(imagrFile);
                reqEntity.addPart("file", imagebody);
            }
            post.setEntity(reqEntity);
            HttpResponse response = client.execute(post);
            HttpEntity resEntity = response.getEntity();
            // The body must be read in full before shutdown closes the client's connections.
            String data = EntityUtils.toString(resEntity);
            client.getConnectionManager().shutdown();
            if (data.contains("result")) {
                Gson gson = new Gson();
                return gson.fromJson(data, RegisterResponse.class);
            } else {
                return new RegisterResponse();
            }

        } catch (Exception ex) {
            // Every failure, from a missing file to a network or parse error, is logged under
            // Debug and falls through to the empty RegisterResponse below.
            Log.e("Debug", "error: " + ex.getMessage(), ex);
        }
        return new RegisterResponse();
    }

    /**
     * Makes a blocking form POST and returns the reply body as one string, so it must not run on
     * Android's main thread. The parameter string is written as given, so the caller must encode
     * it. On any IOException, including an error status that makes getInputStream throw, it prints
     * the trace and returns "", never null.
     */
    public static String retrieveStream(String link, String parameter) {
        try {


            // Only spaces in the link are escaped: a b.php becomes a%20b.php. Any other character
            // must already be valid in a URL.
            URL url = new URL(link.replace(" ", "%20"));
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(NET_CONNECT_TIMEOUT_MILLIS);
            urlConnection.setReadTimeout(NET_READ_TIMEOUT_MILLIS);
            // Output must be enabled and every header set before getOutputStream is called,
            // because opening the body stream starts the request.
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            urlConnection.setRequestMethod("POST");
            // The writer uses the platform default charset, so the parameter should be plain ASCII
            // once URL-encoded.
            OutputStreamWriter request = new OutputStreamWriter(urlConnection.getOutputStream());
            request.write(parameter);
            request.flush();
            // Closing the request stream finishes the upload before getInputStream waits for the
            // server's reply.
            request.close();
            StringBuilder sb = new StringBuilder();
            InputStreamReader isr = new InputStreamReader(urlConnection.getInputStream());
            BufferedReader reader = new BufferedReader(isr);
            String line = null;
            // readLine strips line breaks and the lines are appended directly, so a multi-line
            // reply comes back as one line. This is harmless for JSON.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            String result = sb.toString();
            isr.close();
            reader.close();

            return result;
        } catch (IOException e) {
            e.printStackTrace();

        }
        return "";
    }

    /**
     * Writes data to an app-private file named filename. MODE_PRIVATE replaces earlier contents
     * rather than appending. A failed write is only logged, so the caller still parses the data it
     * holds in memory.
     */
    public static void saveJsonData(Context context, String filename, String data) {

        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput(filename, Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Reads a file written by saveJsonData and joins its lines with no separators. A missing or
     * unreadable file is logged and yields "", which every caller here treats as having no marker.
     */
    public static String readJsonData(Context context, String filename) {

        String ret = "";

        try {
            InputStream inputStream = context.openFileInput(filename);

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }

                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }

        return ret;
    }

    /**
     * Rejects only null, like getProfile. A non-null body is parsed as RegisterResponse with no
     * marker check.
     */
    public static RegisterResponse SendEmailResponse(String Data) {
        if (Data != null) {
            Gson gson = new Gson();
            return gson.fromJson(Data, RegisterResponse.class);
        } else {
            return new RegisterResponse();

        }
    }

    /**
     * Parses a payment reply into PaymentData only when the result marker is present.
     */
    public static PaymentData getPaymentData(String data) {
        if (data.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(data, PaymentData.class);
        } else {
            return new PaymentData();

        }
    }

    /**
     * The marker is CHECKSUMHASH in capitals; the search is case-sensitive, so a lower-case key
     * would not match.
     */
    public static PaytmResponse getPaytmResponse(String data) {
        if (data.contains("CHECKSUMHASH")) {
            Gson gson = new Gson();
            return gson.fromJson(data, PaytmResponse.class);
        } else {
            return new PaytmResponse();

        }
    }

    /**
     * The accesstoken marker decides whether the body is parsed into FetchTokenResponse or a fresh
     * default is returned.
     */
    public static FetchTokenResponse getAccessToken(String data) {
        if (data.contains("accesstoken")) {
            Gson gson = new Gson();
            return gson.fromJson(data, FetchTokenResponse.class);
        } else {
            return new FetchTokenResponse();

        }
    }

    /**
     * Accepts a charge reply on the result marker, like most other parsers, and returns the whole
     * StripeResponse.
     */
    public static StripeResponse getStripeCharge(String data) {
        if (data.contains("result")) {
            Gson gson = new Gson();
            return gson.fromJson(data, StripeResponse.class);
        } else {
            return new StripeResponse();

        }
    }


}
