/*
 * Enumerates the kinds of content and screens the app tells apart, such as tests, reports,
 * questions, documents, videos and news; it holds only constants.
 */
package com.talvevel.model;

/**
 * Common Type
 */
public enum TypeOfData {
    TestDetail, Course, DocumentDetail, VideoDetail, News, Inbox, Packages, PracticeTest, ExamTest, Questionlist,
    QuestionReview, Questionmutioption, QuestionSigleoption, ReportExam, ReportPractise, TimeTakenInSubject,
    TimeTakenInTopic, DifficultyLevel, QuestionAnswerReport,Languages,Test,Report,BookmarkLanguages,TestSchedule,TestStatus,TestSubject,
    docsubject,ReportList,missedtest,solutionQuestionList
}
