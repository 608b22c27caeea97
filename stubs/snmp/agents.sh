#!/usr/bin/env bash
# Starts the SNMP agent stand-ins of the example components (stubs/example/snmp.sql): one
# com.nnomp.snmp.WalkAgent per device family on ADDRESS (default 127.0.0.1), community public,
# serving stubs/snmp/mib2.walk plus the family's walk file. Needs the build (target/bmp-agent.jar).
# Their pids go to target/snmp-agents.pid.
set -euo pipefail
cd "$(dirname "$0")/../.."
address=${1:-127.0.0.1}
port=18360
: > target/snmp-agents.pid
for family in cisco h3c huawei bdcom netchina sangfor venus leadsec windows s5800t liebert hikvision esxi; do
  port=$((port + 1))
  nohup java -cp target/bmp-agent.jar com.nnomp.snmp.WalkAgent "$address" "$port" public \
    stubs/snmp/mib2.walk "stubs/snmp/$family.walk" > "target/snmp-agent-$family.log" 2>&1 &
  echo $! >> target/snmp-agents.pid
done
