(ns welnodor.datomic-cloud.client-test
  (:require [clojure.test :refer [deftest is]]
            [datomic.client.api :as d]
            [welnodor.datomic-cloud.client :as client]))

(def schema [{:db/ident :person/name :db/valueType :db.type/string
              :db/cardinality :db.cardinality/one :db/unique :db.unique/identity}
             {:db/ident :person/nick :db/valueType :db.type/string :db/cardinality :db.cardinality/one}])

(defn config [db-name]
  (let [cfg {:server-type :datomic-local :storage-dir :mem :system "client-test" :db-name db-name}]
    (d/create-database (d/client cfg) cfg)
    cfg))

(defn named [_ n nick] [{:db/id "p" :person/name n} ['welnodor.datomic-cloud.client-test/nicked nick]])

(defn nicked [_ nick] [[:db/add "p" :person/nick (str nick "!")]])

(deftest connect-transacts-and-reads
  (let [conn (client/connect (config "plain"))]
    (d/transact conn {:tx-data schema})
    (d/transact conn {:tx-data [{:person/name "ann" :person/nick "a"}]})
    (is (= "a" (:person/nick (d/pull (d/db conn) '[:person/nick] [:person/name "ann"]))))))

(deftest local-tx-fns-expand-before-transact
  (let [conn (client/connect (assoc (config "local") :local-tx-fns? true))
        sent (atom nil)
        transact d/transact]
    (d/transact conn {:tx-data schema})
    (with-redefs [d/transact (fn [c m] (when-not (= c conn) (reset! sent (:tx-data m))) (transact c m))]
      (d/transact conn {:tx-data [['welnodor.datomic-cloud.client-test/named "bo" "b"]]}))
    (is (= [{:db/id "p" :person/name "bo"} [:db/add "p" :person/nick "b!"]] @sent))
    (is (= {:person/nick "b!"} (d/pull (d/db conn) '[:person/nick] [:person/name "bo"])))))
