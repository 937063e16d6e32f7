(ns welnodor.datomic-cloud.txauth-test
  (:require [clojure.edn :as edn]
            [clojure.spec.alpha :as s]
            [clojure.test :refer [deftest is testing]]
            [datomic.client.api :as d]
            [welnodor.datomic-cloud.txauth :as txauth]))

(s/def :msg/author string?)
(s/def :msg/text (s/and string? seq))
(s/def ::msg (s/keys :req [:msg/author :msg/text]))

(def authorizers
  {[nil ::msg] (fn [{:keys [uid after]}] (= uid (:msg/author after)))
   [::msg ::msg] (fn [{:keys [uid before]}] (= uid (:msg/author before)))})

(defn fresh-conn []
  (let [cfg {:server-type :datomic-local :storage-dir :mem :system "txauth-test" :db-name (str (gensym "db"))}
        client (d/client cfg)
        _ (d/create-database client cfg)
        conn (d/connect client cfg)]
    (d/transact conn {:tx-data [{:db/ident :msg/author :db/valueType :db.type/string :db/cardinality :db.cardinality/one}
                                {:db/ident :msg/text :db/valueType :db.type/string :db/cardinality :db.cardinality/one}
                                {:db/ident :msg/slug :db/valueType :db.type/string :db/cardinality :db.cardinality/one
                                 :db/unique :db.unique/identity}]})
    (d/transact conn {:tx-data [{:msg/author "ann" :msg/text "hi" :msg/slug "hi"}]})
    conn))

(defn msg-id [conn] (:db/id (d/pull (d/db conn) [:db/id] [:msg/slug "hi"])))

(deftest exists-both-arities
  (let [conn (fresh-conn) db (d/db conn)]
    (is (true? (txauth/exists? db (msg-id conn))))
    (is (true? (txauth/exists? db [:msg/slug "hi"])))
    (is (false? (txauth/exists? db [:msg/slug "nope"])))
    (is (false? (txauth/exists? db "tempid")))
    (is (true? (txauth/exists? db :msg/author "ann")))
    (is (false? (txauth/exists? db :msg/author "bob")))))

(deftest ent-valid-lays-the-entity-over-the-db
  (let [conn (fresh-conn) db (d/db conn)]
    (is (true? (txauth/ent-valid? db ::msg {:msg/author "bob" :msg/text "yo"})))
    (is (false? (txauth/ent-valid? db ::msg {:msg/author "bob"})))
    (is (true? (txauth/ent-valid? db ::msg {:db/id (msg-id conn) :msg/text "edited"})))
    (is (false? (txauth/ent-valid? db ::msg {:db/id (msg-id conn) :msg/text ""})))
    (is (false? (txauth/ent-valid? db ::msg {:db/id "new" :msg/text "edited"})))))

(deftest authorize-each-changed-entity
  (let [conn (fresh-conn) db (d/with-db conn)]
    (testing "allowed"
      (is (true? (txauth/authorize db authorizers "bob" [{:msg/author "bob" :msg/text "new"}])))
      (is (true? (txauth/authorize db authorizers "ann" [[:db/add (msg-id conn) :msg/text "edited"]]))))
    (testing "refused"
      (is (false? (txauth/authorize db authorizers "bob" [{:msg/author "bob"}])))
      (is (false? (txauth/authorize db authorizers "bob" [[:db/retractEntity (msg-id conn)]])))
      (is (false? (txauth/authorize db authorizers "bob" [{:msg/author "ann" :msg/text "fake"}])))
      (is (false? (txauth/authorize db authorizers "bob" [[:db/add (msg-id conn) :msg/text "edited"]]))))))

(defn add-msg [_ author text] [{:msg/author author :msg/text text}])

(deftest handler-transacts-only-what-is-allowed
  (let [conn (fresh-conn)
        request (fn [uid tx & [allowed]]
                  (txauth/handler (cond-> {:conn conn :authorizers authorizers :uid uid :params {:tx tx}}
                                    allowed (assoc :allowed allowed))))
        texts #(set (map first (d/q '[:find ?t :where [_ :msg/text ?t]] (d/db conn))))]
    (let [{:keys [status body]} (request "bob" [{:db/id "m" :msg/author "bob" :msg/text "ok"}])]
      (is (= 200 status))
      (is (= "ok" (:msg/text (d/pull (d/db conn) '[*] (get (edn/read-string body) "m"))))))
    (is (= {:status 403 :body "Forbidden"} (request "bob" [{:msg/author "ann" :msg/text "forged"}])))
    (is (= 403 (:status (request "bob" [['welnodor.datomic-cloud.txauth-test/add-msg "bob" "by fn"]]))))
    (is (= #{"hi" "ok"} (texts)))
    (is (= 200 (:status (request "bob" [['welnodor.datomic-cloud.txauth-test/add-msg "bob" "by fn"]]
                                 #{'welnodor.datomic-cloud.txauth-test/add-msg}))))))
